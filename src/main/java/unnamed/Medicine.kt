package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.Pair as ValuePair
import unnamed.DoseUnit as Dose
import unnamed.FrequencyUnit as Frequency
import unnamed.DurationUnit as Duration
import unnamed.MedicineType as MedicineType2

/**
 * Parcelize generates the parcel code from constructor properties, so each property type must be
 * parcelable.
 */
@Parcelize
data class Medicine(
    val name: String?,
    val purpose: String?,
    val medicineType: MedicineType2?,
    val dose: ValuePair<Double, Dose>?,
    val frequency: ValuePair<Int, Frequency>?,
    val duration: ValuePair<Int, Duration?>?
): Parcelable {

    /**
     * A missing dose, frequency or duration stays null rather than becoming an empty pair.
     */
    constructor(
        medicine: ActivitiesQuery.Medicine
    ): this(
        name = medicine.name,
        purpose = medicine.purpose,
        medicineType = medicine.medicineType,
        dose = medicine.dose?.let { ValuePair(it.value, it.unit) },
        frequency = medicine.frequency?.let { ValuePair(it.value, it.unit) },
        duration = medicine.duration?.let { ValuePair(it.value, it.unit) }
        )
}

/*
 * Parcelable copy of a queried medicine; the secondary constructor flattens the query's dose,
 * frequency and duration objects into value-unit pairs.
 */
package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Medicine(
    val name: String?,
    val purpose: String?,
    val medicineType: MedicineType?,
    val dose: Pair<Double, DoseUnit>?,
    val frequency: Pair<Int, FrequencyUnit>?,
    val duration: Pair<Int, DurationUnit?>?
): Parcelable {

    constructor(
        medicine: ActivitiesQuery.Medicine
    ): this(
        name = medicine.name,
        purpose = medicine.purpose,
        medicineType = medicine.medicineType,
        dose = medicine.dose?.let { Pair(it.value, it.unit) },
        frequency = medicine.frequency?.let { Pair(it.value, it.unit) },
        duration = medicine.duration?.let { Pair(it.value, it.unit) }
        )
}

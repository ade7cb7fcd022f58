package unnamed

import unnamed.DoseUnit as Dose
import unnamed.DurationUnit as Duration

/**
 * The input rows of the form. The unit lists are the spinners' choices, in the order of their
 * labels (R.array.measurements for doses, R.array.durations for durations).
 */
enum class DoseInputType {
    NAME, PURPOSE, DOSE, FREQUENCY, DURATION, WEIGHT, HEIGHT, TEMPERATURE, QUANTITY, VOLUME,
    QUANTITY_AND_SERVING, START_AND_END_DATE;

    val doses: List<Dose> = listOf(Dose.MG, Dose.ML, Dose.OZ, Dose.PUMP, Dose.DROP, Dose.TABLET, Dose.PACK)
    val durations: List<Any> = listOf(Duration.DAYS)
    val weights: List<WeightUnit> = listOf(WeightUnit.KG)
    val heights: List<HeightUnit> = listOf(HeightUnit.CM)
    val temperatures: List<TemperatureUnit> = listOf(TemperatureUnit.C)
    val volumes: List<Any> = listOf(VolumeUnit.ML)
}

typealias MedicineField = DoseInputType

typealias ActivityInfoDoseUnit = Dose

typealias ActivityInfoCategory = ActivityCategory

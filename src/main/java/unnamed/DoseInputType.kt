/*
 * Lists the form's input rows. Every constant builds its own copies of the same unit lists when
 * the enum loads.
 */
package unnamed


/**
 * The input rows of the form. The unit lists are the spinners' choices, in the order of their
 * labels (R.array.measurements for doses, R.array.durations for durations).
 */
enum class DoseInputType {
    NAME, PURPOSE, DOSE, FREQUENCY, DURATION, WEIGHT, HEIGHT, TEMPERATURE, QUANTITY, VOLUME,
    QUANTITY_AND_SERVING, START_AND_END_DATE;

    /**
     * A spinner position picks the unit at the same index, so position 1 gives ML, and this order
     * has to stay in step with the label array.
     */
    val doses: List<DoseUnit> = listOf(DoseUnit.MG, DoseUnit.ML, DoseUnit.OZ, DoseUnit.PUMP, DoseUnit.DROP, DoseUnit.TABLET, DoseUnit.PACK)
    val durations: List<Any> = listOf(DurationUnit.DAYS)
    val weights: List<WeightUnit> = listOf(WeightUnit.KG)
    val heights: List<HeightUnit> = listOf(HeightUnit.CM)
    val temperatures: List<TemperatureUnit> = listOf(TemperatureUnit.C)
    val volumes: List<Any> = listOf(VolumeUnit.ML)
}

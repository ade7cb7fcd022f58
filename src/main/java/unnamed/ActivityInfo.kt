/*
 * Holds one activity's details, each nullable, from color and dose count to a volume paired with
 * its unit.
 */
package unnamed

data class ActivityInfo(
    val color: ActivityInfoColor?,
    val doseCount: Int?,
    val feedType: FeedingType?,
    val foodServings: String?,
    val medicineType: MedicineType?,
    val name: String?,
    val purpose: String?,
    val side: Side?,
    val texture: Texture?,
    val volume: Pair<Double, VolumeUnit>?,
    val inventory: SupplyItem?
)

/*
 * A timeline row that groups one query activity with its students, its converted type, subtype and
 * info, and the ids of every activity it stands for. The Activity2 extensions below turn the
 * query's raw fields into the app's types through GroupedActivity's mappers and the to...
 * converters.
 */
package unnamed

import unnamed.TimelineActivitiesQuery.Activity2

/**
 * activityIds holds every id the row represents; TimelineItemClickListener passes all of them to
 * the detail screen.
 */
data class TimelineGroupedActivity(
    val students: List<TimelineStudentClassroomName>,
    val activity: Activity2,
    val activityType: AppActivityType,
    val activitySubtype: ActivityCategory?,
    val activityInfo: ActivityInfo?,
    val activityIds: List<String>,
    val isPinned: Boolean,
): TimelineRow {
    /**
     * The text says "GroupedActivity", so logs show that name.
     */
    override fun toString(): String =
        "GroupedActivity(students=$students, activity=$activity, activityType=$activityType, " +
            "activitySubtype=$activitySubtype, activityInfo=$activityInfo, activityIds=$activityIds, " +
            "isPinned=$isPinned)"
}

fun Activity2.type(): AppActivityType = GroupedActivity.toActivityType(activityType)

fun Activity2.subtypes(): ActivityCategory? = GroupedActivity.toActivitySubtype(activitySubtype)

/**
 * Every field stays null when the activity has no info; a volume whose unit is null is paired
 * with $UNKNOWN.
 */
fun Activity2.activityData(): ActivityInfo = activityInfo.let {
    // Each nested field is converted on its own, so a missing field leaves only that entry null.
    // inventory keeps just its unit, turned into a supply item, and a volume of 120 with no unit
    // becomes Pair(120, $UNKNOWN).
    ActivityInfo(
        color = it?.color?.toActivityInfoColor(),
        doseCount = it?.doseCount,
        feedType = it?.feedType?.toFeedingType(),
        foodServings = it?.foodServings,
        medicineType = it?.medicineType?.toMedicineType(),
        name = it?.name,
        purpose = it?.purpose,
        side = it?.side?.toSide(),
        texture = it?.texture?.toTexture(),
        volume = it?.volume?.let { volume -> Pair(volume.value, volume.unit ?: VolumeUnit.`$UNKNOWN`) },
        inventory = it?.inventory?.unit?.toSupplyItem()
    )
}

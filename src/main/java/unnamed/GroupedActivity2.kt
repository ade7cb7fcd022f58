package unnamed

data class GroupedActivity2(
    val students: List<StudentClassroomName2>,
    val activity: Activity2,
    val activityType: ActivityType2,
    val activitySubtype: ActivityCategory?,
    val activityInfo: ActivityInfo?,
    val activityIds: List<String>,
    val isPinned: Boolean,
): ActivityItem2 {
    /**
     * The hand-written text says "GroupedActivity", without the 2, so logs show that name.
     */
    override fun toString(): String =
        "GroupedActivity(students=$students, activity=$activity, activityType=$activityType, " +
            "activitySubtype=$activitySubtype, activityInfo=$activityInfo, activityIds=$activityIds, " +
            "isPinned=$isPinned)"
}

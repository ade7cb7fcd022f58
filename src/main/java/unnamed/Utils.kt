package unnamed

object Utils {
    /**
     * The query's activity type of the same name as the app's.
     */
    fun getActivityType(activityType: ActivityType2): ActivityType = ActivityType.valueOf(activityType.name)
}

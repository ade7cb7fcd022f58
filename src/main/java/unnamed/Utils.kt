package unnamed

object Utils {
    fun getActivityType(activityType: ActivityType2): ActivityType = ActivityCoroutineLauncher.toQueryType(activityType)
}

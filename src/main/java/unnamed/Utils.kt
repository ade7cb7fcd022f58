package unnamed

object Utils {
    fun getActivityType(activityType: ActivityType2): ActivityType = UiHelpers.toQueryType(activityType)
}

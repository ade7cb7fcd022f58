/*
 * Delegates to UiHelpers.toQueryType, which matches the two activity types by constant name.
 */
package unnamed

object Utils {
    fun getActivityType(activityType: AppActivityType): ActivityType = UiHelpers.toQueryType(activityType)
}

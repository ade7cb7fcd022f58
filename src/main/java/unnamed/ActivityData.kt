/*
 * Holds one activity's details as nullable values, built either field by field or from an
 * ActivitiesQuery.Activity2. The secondary constructor converts the type, subtype, info and media
 * entries into this module's types and passes the other fields through unchanged.
 */
package unnamed

import org.threeten.bp.LocalDateTime

data class ActivityData(
    val id: String?,
    val activityType: AppActivityType?,
    val activitySubtype: ActivityCategory?,
    val activityInfo: ActivityInfoDetailed?,

    val details: String?,

    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,

    val executorType: ExecutorType?,
    val executedBy: ActivitiesQuery.ExecutedBy?,

    val medias: List<MediaItem>?,

    val medicines: List<ActivitiesQuery.Medicine>?,

    val requestedBy: ActivitiesQuery.RequestedBy?,

    val cancel: ActivitiesQuery.Cancel?,

    val pinned: Boolean?,

    val created: LocalDateTime?
): ActivityDetailItem {
    /**
     * Each conversion runs only on a non-null source value, so a missing type, subtype, info or
     * media list stays null rather than failing.
     */
    constructor(activity: ActivitiesQuery.Activity2) : this(activity.id, activity.activityType?.let { toActivityType(it) }, activity.activitySubtype?.let { toActivityCategory(it) },
        activity.activityInfo?.let { ActivityInfoDetailed(it) }, activity.details, activity.startTime, activity.endTime, activity.executorType,
        activity.executedBy, activity.medias?.map { MediaItem(it) }?.toList(), activity.medicines, activity.requestedBy, activity.cancel, activity.pinned, activity.created)

    /**
     * Prints with the label Activity and lists every constructor property in declaration order.
     */
    override fun toString(): String =
        "Activity(id=$id, activityType=$activityType, activitySubtype=$activitySubtype, activityInfo=$activityInfo, " +
            "details=$details, startTime=$startTime, endTime=$endTime, executorType=$executorType, executedBy=$executedBy, " +
            "medias=$medias, medicines=$medicines, requestedBy=$requestedBy, cancel=$cancel, pinned=$pinned, created=$created)"
}

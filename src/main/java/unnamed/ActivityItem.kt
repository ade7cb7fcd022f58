package unnamed

import android.content.Context
import unnamed.ChildActivitiesQuery as ActivitiesByStudentQuery
import org.threeten.bp.LocalDateTime as dt4
import unnamed.ActivitySubtype as ChildActivityCategoryType
import unnamed.ActivityType as ChildActivityType
import unnamed.time12H as formatTime12H

/**
 * Display model for one activity. activityTime holds the formatted time text shown to the user.
 */
data class ActivityItem(
        val executorType: ExecutorType?,
        val medias: List<ActivitiesByStudentQuery.Media>?,
        val activitySubtype: ActivityCategory?,
        val activityInfo: ActivityInfo,
        val activityType: ActivityType2,
        val activityTime: CharSequence,
        val details: String?,
        val executedBy: ActivitiesByStudentQuery.ExecutedBy?,
        val startTime: dt4?,
        val endTime: dt4?,
        val id: String?
) : ActivityModel {
    /**
     * Builds the model from a query result. The context is used only to format times and
     * durations.
     */
    constructor(activity: ActivitiesByStudentQuery.ActivitiesByStudent, context: Context):
            this(
                    executorType = activity.executorType,
                    medias = activity.medias,
                    activitySubtype = when (activity.activitySubtype) {
                        // Each subtype maps by the same name. Any other or null value gives null.
                        ChildActivityCategoryType.BOTTLE -> ActivityCategory.BOTTLE
                        ChildActivityCategoryType.DIAPER -> ActivityCategory.DIAPER
                        ChildActivityCategoryType.DIAPER_AND_SHOWER -> ActivityCategory.DIAPER_AND_SHOWER
                        ChildActivityCategoryType.INVENTORY -> ActivityCategory.INVENTORY
                        ChildActivityCategoryType.LATCH_ON -> ActivityCategory.LATCH_ON
                        ChildActivityCategoryType.MEDICAL_INSTRUCTION -> ActivityCategory.MEDICAL_INSTRUCTION
                        ChildActivityCategoryType.ADMINISTER_MEDICINE -> ActivityCategory.ADMINISTER_MEDICINE
                        ChildActivityCategoryType.MENU -> ActivityCategory.MENU
                        ChildActivityCategoryType.NAP -> ActivityCategory.NAP
                        ChildActivityCategoryType.NOTE -> ActivityCategory.NOTE
                        ChildActivityCategoryType.SHOWER -> ActivityCategory.SHOWER
                        ChildActivityCategoryType.SLEEP -> ActivityCategory.SLEEP
                        ChildActivityCategoryType.SOLID -> ActivityCategory.SOLID
                        ChildActivityCategoryType.TEMPERATURE -> ActivityCategory.TEMPERATURE
                        ChildActivityCategoryType.VACCINATION -> ActivityCategory.VACCINATION
                        ChildActivityCategoryType.WEIGHT_AND_HEIGHT -> ActivityCategory.WEIGHT_AND_HEIGHT
                        else -> null
                    },
                    activityInfo = ActivityInfo(
                            color = activity.activityInfo?.color?.toActivityInfoColor(),
                            doseCount = activity.activityInfo?.doseCount,
                            feedType = activity.activityInfo?.feedType?.toFeedingType(),
                            foodServings = activity.activityInfo?.foodServings,
                            medicineType = activity.activityInfo?.medicineType,
                            name = activity.activityInfo?.name,
                            purpose = activity.activityInfo?.purpose,
                            side = activity.activityInfo?.side?.toSide(),
                            texture = activity.activityInfo?.texture?.toTexture(),
                            volume = null,
                            inventory = activity.activityInfo?.inventory?.unit?.toSupplyItem()
                    ),
                    activityType = when (activity.activityType) {
                        // An unknown or null activity type falls back to REST instead of failing.
                        ChildActivityType.FEED -> ActivityType2.FEED
                        ChildActivityType.HEAL -> ActivityType2.HEAL
                        ChildActivityType.HYGIENE -> ActivityType2.HYGIENE
                        ChildActivityType.OTHER -> ActivityType2.OTHER
                        ChildActivityType.POOP -> ActivityType2.POOP
                        ChildActivityType.REST -> ActivityType2.REST
                        else -> ActivityType2.REST
                    },
                    activityTime = buildString {
                        // With no start time the text stays empty, even if an end time exists.
                        if (activity.startTime != null) {
                            append(activity.startTime?.toJavaDate()?.formatTime12H(context))
                            activity.endTime?.let { endTime ->
                                val endDate = endTime.toJavaDate()
                                // The start was checked for null above. The 0 only satisfies the
                                // nullable access.
                                val start = activity.startTime?.toJavaDate()?.time ?: 0L
                                // Duration in milliseconds. For example, 9:00 to 10:30 gives
                                // 5,400,000 ms, which is formatted in brackets after the end time.
                                val duration = endDate.time - start
                                append(" to ${endDate.formatTime12H(context)} (${formatDuration(duration, context)})")
                            }
                        }
                    },
                    details = activity.details,
                    executedBy = activity.executedBy,
                    startTime = activity.startTime,
                    endTime = activity.endTime,
                    id = activity.id
            )

    /**
     * Written out under the name Activity, not ActivityItem, so logs show that name.
     */
    override fun toString(): String =
            "Activity(executorType=$executorType, medias=$medias, activitySubtype=$activitySubtype, " +
                    "activityInfo=$activityInfo, activityType=$activityType, activityTime=$activityTime, " +
                    "details=$details, executedBy=$executedBy, startTime=$startTime, endTime=$endTime, id=$id)"
}

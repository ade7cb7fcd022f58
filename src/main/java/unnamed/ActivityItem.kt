/*
 * Converts one student activity from the query result into the app's display model. The secondary
 * constructor copies most fields across and maps the subtype and type enums to the app's own
 * enums. It rebuilds ActivityInfo by passing color, feed type, side, texture and inventory unit
 * through extension converters. It also formats a readable time range, using the Context only for
 * time and duration text.
 */
package unnamed

import android.content.Context
import org.threeten.bp.LocalDateTime

/**
 * The primary constructor takes values that are already converted, and data class equality covers
 * all eleven of them.
 */
data class ActivityItem(
        val executorType: ExecutorType?,
        val medias: List<ChildActivitiesQuery.Media>?,
        val activitySubtype: ActivityCategory?,
        val activityInfo: ActivityInfo,
        val activityType: AppActivityType,
        val activityTime: CharSequence,
        val details: String?,
        val executedBy: ChildActivitiesQuery.ExecutedBy?,
        val startTime: LocalDateTime?,
        val endTime: LocalDateTime?,
        val id: String?
) : ActivityDetailItem {
    /**
     * If the row has no activityInfo, every ActivityInfo field comes out null, and volume is null
     * for any input.
     */
    constructor(activity: ChildActivitiesQuery.ActivitiesByStudent, context: Context):
            this(
                    executorType = activity.executorType,
                    medias = activity.medias,
                    activitySubtype = when (activity.activitySubtype) {
                        // Each subtype maps by the same name. Any other or null value gives null.
                        ActivitySubtype.BOTTLE -> ActivityCategory.BOTTLE
                        ActivitySubtype.DIAPER -> ActivityCategory.DIAPER
                        ActivitySubtype.DIAPER_AND_SHOWER -> ActivityCategory.DIAPER_AND_SHOWER
                        ActivitySubtype.INVENTORY -> ActivityCategory.INVENTORY
                        ActivitySubtype.LATCH_ON -> ActivityCategory.LATCH_ON
                        ActivitySubtype.MEDICAL_INSTRUCTION -> ActivityCategory.MEDICAL_INSTRUCTION
                        ActivitySubtype.ADMINISTER_MEDICINE -> ActivityCategory.ADMINISTER_MEDICINE
                        ActivitySubtype.MENU -> ActivityCategory.MENU
                        ActivitySubtype.NAP -> ActivityCategory.NAP
                        ActivitySubtype.NOTE -> ActivityCategory.NOTE
                        ActivitySubtype.SHOWER -> ActivityCategory.SHOWER
                        ActivitySubtype.SLEEP -> ActivityCategory.SLEEP
                        ActivitySubtype.SOLID -> ActivityCategory.SOLID
                        ActivitySubtype.TEMPERATURE -> ActivityCategory.TEMPERATURE
                        ActivitySubtype.VACCINATION -> ActivityCategory.VACCINATION
                        ActivitySubtype.WEIGHT_AND_HEIGHT -> ActivityCategory.WEIGHT_AND_HEIGHT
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
                        // Unlike the subtype mapping, an unlisted or null type does not give null
                        // here: it falls back to REST.
                        ActivityType.FEED -> AppActivityType.FEED
                        ActivityType.HEAL -> AppActivityType.HEAL
                        ActivityType.HYGIENE -> AppActivityType.HYGIENE
                        ActivityType.OTHER -> AppActivityType.OTHER
                        ActivityType.POOP -> AppActivityType.POOP
                        ActivityType.REST -> AppActivityType.REST
                        else -> AppActivityType.REST
                    },
                    activityTime = buildString {
                        // Without a start time the text stays empty, even when an end time exists.
                        if (activity.startTime != null) {
                            append(activity.startTime?.toJavaDate()?.formatTime12H(context))
                            // Without an end time the text holds the start time alone.
                            activity.endTime?.let { endTime ->
                                val endDate = endTime.toJavaDate()
                                val start = activity.startTime?.toJavaDate()?.time ?: 0L
                                // The duration is end minus start in milliseconds: for a start of
                                // 10:00 and an end of 10:45 it is 2,700,000, and it is negative if
                                // the end comes first.
                                val duration = endDate.time - start
                                // The text then reads as the start, " to ", the end, and the
                                // formatted duration in parentheses.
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
     * This replaces the generated toString, labels the object "Activity", and lists the fields in
     * declaration order.
     */
    override fun toString(): String =
            "Activity(executorType=$executorType, medias=$medias, activitySubtype=$activitySubtype, " +
                    "activityInfo=$activityInfo, activityType=$activityType, activityTime=$activityTime, " +
                    "details=$details, executedBy=$executedBy, startTime=$startTime, endTime=$endTime, id=$id)"
}

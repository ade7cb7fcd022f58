/*
 * Builds one history row from an ActivityLog entry: the user's profileImage becomes the thumbnail,
 * and created becomes the date, which may itself be null.
 */
package unnamed

import org.threeten.bp.LocalDateTime

/**
 * One edit of the activity: who made it and when; a null user leaves image and name null.
 */
data class EditedBy(
    val profileThumbnail: String?,
    val name: String?,
    val date: LocalDateTime?
) : ActivityDetailItem {
    constructor(activitiesLog: ActivityLogsQuery.ActivityLog) : this(
        activitiesLog.user?.profileImage,
        activitiesLog.user?.name,
        activitiesLog.created
    )
}

/*
 * Detail row built from an activity log entry: the user's profile image and name stay null when
 * the log has no user, plus the log's count and creation time.
 */
package unnamed

import org.threeten.bp.LocalDateTime

data class ViewedBy(
    val profileThumbnail: String?,
    val name: String?,
    val count: Int?,
    val date: LocalDateTime?
) : ActivityDetailItem {
    constructor(activitiesLog: ActivityLogsQuery.ActivityLog) : this(
        profileThumbnail = activitiesLog.user?.profileImage,
        name = activitiesLog.user?.name,
        count = activitiesLog.count,
        date = activitiesLog.created
    )
}

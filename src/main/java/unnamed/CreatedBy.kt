/*
 * Creator row for activity details. It is built from a log entry; thumbnail and name are null when
 * the log has no user.
 */
package unnamed

import org.threeten.bp.LocalDateTime
import unnamed.ActivityLogsQuery.ActivityLog

data class CreatedBy(
    val profileThumbnail: String?,
    val name: String?,
    val date: LocalDateTime?
) : ActivityDetailItem {
    constructor(activitiesLog: ActivityLog) : this(activitiesLog.user?.profileImage, activitiesLog.user?.name, activitiesLog.created)
}

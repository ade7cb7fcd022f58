package unnamed

import org.threeten.bp.LocalDateTime as dt4
import unnamed.ActivityLogsQuery.ActivityLog as ActivitiesLog

/**
 * A missing teacher yields a null thumbnail and name.
 */
data class CreatedBy(
    val profileThumbnail: String?,
    val name: String?,
    val date: dt4?
) : ActivityDetailItem {
    constructor(activitiesLog: ActivitiesLog) : this(activitiesLog.user?.profileImage, activitiesLog.user?.name, activitiesLog.created)
}

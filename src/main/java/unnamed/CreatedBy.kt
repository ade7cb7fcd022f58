package unnamed

import org.threeten.bp.LocalDateTime as dt4

/**
 * A missing teacher yields a null thumbnail and name.
 */
data class CreatedBy(
    val profileThumbnail: String?,
    val name: String?,
    val date: dt4?
) : ActivityLogItem {
    constructor(activitiesLog: ActivitiesLog) : this(activitiesLog.teacher()?.profileImage(), activitiesLog.teacher()?.name(), activitiesLog.created)
}

package unnamed

import java.util.Date

/**
 * The timeline's day header, shown above the entries that start on that day.
 */
data class DateHeaderItem(val date: Date?) : TimelineRow

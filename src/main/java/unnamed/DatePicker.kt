/*
 * Detail item that carries an optional date.
 */
package unnamed

import java.util.Date

data class DatePicker(val date: Date?) : ActivityDetailItem

package unnamed

import android.content.Context
import java.util.Date
import org.threeten.bp.LocalDateTime

/**
 * The form's start time and end time are ThreeTen date-times.
 */
typealias CalendarDate = LocalDateTime

fun LocalDateTime.toThreeTenLocalDateTime(): LocalDateTime = this

fun LocalDateTime.toNaiveDateTimeWithTimeZone(): String = toJavaDate().toNaiveDateTimeWithTimeZone()

fun Date.toLocalDateTime(): LocalDateTime = dateToLocalDateTime()

fun formatRelativeDate12H(date: Date, context: Context): String = date.toRelativeDate12H(context)

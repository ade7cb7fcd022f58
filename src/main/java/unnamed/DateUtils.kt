/*
 * Date arithmetic and string parsing helpers. plusDuration and minusDuration share one lazily
 * created Calendar: each sets its time, adds the offset and reads the result back. The parsers
 * turn bad input into null or today's date instead of throwing.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each Date extension below sets this calendar's time first, so no earlier result carries into the
 * next call.
 */
internal val calendar: Calendar by lazy { Calendar.getInstance() }

fun Date.minusDuration(duration: DateOffset): Date {
  calendar.time = this
  // Negating amount makes this the mirror of plusDuration. Calendar rolls across month ends, so
  // subtract1Day on the 1st gives the previous month's last day.
  calendar.add(duration.calendarField, -duration.amount)
  return calendar.time
}

fun Date.plusDuration(duration: DateOffset): Date {
  calendar.time = this
  calendar.add(duration.calendarField, duration.amount)
  return calendar.time
}

fun Date.subtract1Day(): Date = minusDuration(DateOffset(Calendar.DAY_OF_MONTH, 1))

fun Date.add1Day(): Date = plusDuration(DateOffset(Calendar.DAY_OF_MONTH, 1))

object DateUtils {

    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    val TIME_24H_FORMATTER = DateTimeFormatter.ofPattern("H:mm:ss", Locale.US)
    val TIME_12H_FORMATTER = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
    val TIME_12H_PATTERN_FORMATTER = DateTimeFormatter.ofPattern("hh:mm a")

    fun parseDoubleWithComma(doubleTransform: String): Double? {
        return try {
            // accept a comma as the decimal separator
            val string = if (doubleTransform.contains(",")) doubleTransform.replace(",", ".") else doubleTransform
            string.toDouble()
        }
        catch (ex: Exception) {
            null
        }
    }

    // Null, unparsable or non-ISO text gives today's date.
    fun parseLocalDateOrToday(s: String?): LocalDate {
        return try {
            LocalDate.parse(s)
        } catch (e: Throwable) {
            LocalDate.now()
        }
    }

    fun parseMiTime(s: String): LocalTime? {
        fun extractDateWithRetries(plist: DateTimeFormatter): LocalTime? {
            return runCatching { LocalTime.parse(s, plist) }.getOrNull()
        }

        // All three formats are tried and the first success wins. "02:30 PM" matches the 12-hour
        // formatter, while "14:30:00" matches only the 24-hour one.
        return listOf(TIME_12H_FORMATTER, TIME_12H_PATTERN_FORMATTER, TIME_24H_FORMATTER)
            .mapNotNull { extractDateWithRetries(it) }.firstOrNull()
    }

    fun pluralize(
        s: String,
        number: Long): String {
        return Locale.getDefault().let {
            // Only an English default locale adds 's', and only for numbers above 1, so 0 and
            // negatives stay singular.
            when (it.language) {
                "en" -> if (number > 1) s + 's' else s
                else -> s
            }
        }
    }

}

/*
 * Converts between java.util.Date, ThreeTen LocalDateTime and ZonedDateTime, and display strings.
 * The display helpers use Android DateUtils, which follows the device locale and 12/24-hour
 * setting, or SimpleDateFormat patterns, some of them read from string resources. Each helper
 * reads wall-clock fields in its own zone: toUtilDate uses Asia/Singapore, toDate the system zone
 * and toUTCZonedDateTime UTC. Picking the wrong helper shifts a time by the difference between
 * those zones. The short functions at the end only forward to the earlier helpers.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.privivio.infantcare.R
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * No locale is given, so the weekday and month names follow the default locale, and the fields
 * follow the default zone.
 */
val dateTimeFormat = SimpleDateFormat("EEEE, dd MMM yyyy, hh:mm a")
/**
 * Locale.ENGLISH keeps the yyyy-MM-dd digits and parsing independent of the device locale.
 */
val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

fun Date.formatShowYearDateTime(context: Context): String = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR)

fun Date.formatShowYearDateAbbrevMonth(context: Context): String = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE)

/**
 * The pattern comes from a string resource, so each translation sets its own layout, and a new
 * SimpleDateFormat is built on every call.
 */
fun Date.time12H(context: Context): String {
    val format = context.getString(R.string.format_from_to)
    return SimpleDateFormat(format).format(this)
}

fun Date.toDayWithMonth(): String {
    return SimpleDateFormat("dd MMMM").format(this)
}

/**
 * Falls back to the current date when the string is not in yyyy-MM-dd form, so callers never get a
 * ParseException.
 */
fun String.toQueryDate(): Date {
    return try {
        // parse reads from the start and ignores trailing text, so 2021-03-05T10:00 gives 5 March.
        // The format is lenient by default, so 2021-02-30 rolls over to 2 March.
        isoDateFormat.parse(this)
    } catch (e: ParseException) {
        Date()
    }
}

/**
 * For a date that falls on today in the device zone, this shows the "today" label plus the time
 * only; any other date gets the full date, time and year.
 */
fun Date.UTC2Local(context: Context) = context.getString(R.string.today).let { today ->
    Calendar.getInstance().apply {
        time = this@UTC2Local
    }.let {
        // A time at 09:05 today gives the today label, a space and 9:05 AM; the same time
        // yesterday gives the full date, time and year.
        if (DateUtils.isToday(time)) "$today ${DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)}" else this@UTC2Local.formatShowYearDateTime(context)
    }
}

/**
 * The Timestamp's wall-clock fields come from the default zone, so the result is local time with
 * no zone attached.
 */
fun Date.dateToLocalDateTime(): LocalDateTime = DateTimeUtils.toLocalDateTime(Timestamp(time))

/**
 * A Date holds only an instant, so the zone is dropped: 10:00+08:00 and 02:00Z give the same Date.
 */
fun ZonedDateTime.toSystemDefaultDate(): Date = DateTimeUtils.toDate(toInstant())

fun ZonedDateTime.toSystemDefaultZonedDateTime(): ZonedDateTime {
    return withZoneSameInstant(ZoneId.systemDefault())
}

/**
 * Attaches UTC to the same wall-clock fields without shifting them.
 */
fun LocalDateTime.toUTCZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.of(this, ZoneId.of("UTC"))
}

fun LocalDateTime.toUtilDate(): Date {
    // Treats this value as Singapore wall-clock time. For example, 2020-01-01T08:00 (UTC+8)
    // becomes the instant 00:00 UTC.
    return ZonedDateTime.of(this, ZoneId.of("Asia/Singapore"))
            .toSystemDefaultZonedDateTime()
            .toSystemDefaultDate()
}

/**
 * The today label is joined to the formatted time with no space, so the format_start_time_today
 * resource has to supply its own separator.
 */
fun Date.toRelativeDate12H(context: Context): String {
    return if (DateUtils.isToday(time)) context.getString(R.string.format_start_time_today).let { format ->
        val today = context.getString(R.string.today)
        SimpleDateFormat(format).format(this).let { "$today$it" }
    } else {
        context.getString(R.string.format_start_time_not_today).let { format ->
            SimpleDateFormat(format).format(this)
        }
    }
}

/**
 * Unlike toUtilDate, this reads the fields in the system default zone.
 */
fun LocalDateTime.toDate(): Date {
    // At a daylight-saving gap, ZonedDateTime.of moves the time forward by the length of the gap.
    return DateTimeUtils.toDate(ZonedDateTime.of(this, ZoneId.systemDefault()).toInstant())
}

fun Date.toNaiveDateTimeWithTimeZone(): String {
    // Formats in the default zone with its offset appended to the time.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(this)
}

infix fun Date.formatTime12H(context: Context): String = time12H(context)

/**
 * The JVM name keeps this extension apart from the top-level formatYearDateAbbrevMonth(Date,
 * Context), which compiles to the same static signature.
 */
@JvmName("formatYearDateAbbrevMonthOf")
fun Date.formatYearDateAbbrevMonth(context: Context): String = formatShowYearDateAbbrevMonth(context)

fun formatYearDateAbbrevMonth(date: Date, context: Context): String = date.formatShowYearDateAbbrevMonth(context)

fun Date.formatYearDateTime(context: Context): String = formatShowYearDateTime(context)

/**
 * This is an alias of toUtilDate, so it also reads the fields in Asia/Singapore rather than the
 * device zone.
 */
fun LocalDateTime.toJavaDate(): Date = toUtilDate()

fun LocalDateTime.toNaiveDateTimeWithTimeZone(): String = toJavaDate().toNaiveDateTimeWithTimeZone()

fun String.parseQueryDate(): Date = toQueryDate()

fun formatNaiveDateTimeWithTimeZone(date: Date): String = date.toNaiveDateTimeWithTimeZone()

/**
 * A length of time in milliseconds as hours and minutes, e.g. 5,400,000 gives "1 Hours 30 Minutes";
 * under an hour gives the minutes alone.
 */
fun formatDuration(duration: Long, context: Context): String {
    // Seconds are truncated: 3,659,999 ms gives 1 hour and 60 % 60 = 0 minutes. Anything under
    // 60,000 ms gives 0 minutes.
    val minutes = duration / 60000 % 60
    val hours = duration / 3600000
    val minutesText = "$minutes ${context.getString(R.string.minutes)}"
    return if (hours > 0) "$hours ${context.getString(R.string.hours)} $minutesText" else minutesText
}

/**
 * The JVM name keeps this extension from clashing with the top-level formatDuration(Long,
 * Context), which has the same static signature.
 */
@JvmName("formatDurationOf")
fun Long.formatDuration(context: Context): String = formatDuration(this, context)

package unnamed

import java.util.Calendar
import java.util.Date

/**
 * Both extensions share this Calendar; each sets its time before adding, so nothing carries
 * between calls.
 */
internal val calendar: Calendar by lazy { Calendar.getInstance() }

fun Date.minusDuration(duration: DateOffset): Date {
  calendar.time = this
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

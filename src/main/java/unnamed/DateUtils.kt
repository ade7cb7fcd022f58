package unnamed

import java.util.Calendar
import java.util.Date

/**
 * Both extensions share this Calendar; each sets its time before adding, so nothing carries
 * between calls.
 */
private val calendar: Calendar by lazy { Calendar.getInstance() }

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

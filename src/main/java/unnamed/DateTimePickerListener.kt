/*
 * Chains a date picker into a time picker. Once a date is set, a 12-hour TimePickerDialog opens
 * preset to initialCalendar's hour and minute. The combined date and time becomes the new end time
 * for every id in activityIds, through the fragment's timeline view model.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar

internal class DateTimePickerListener(
  private val fragment: PoopTimelineFragment,
  private val activityIds: Array<String>,
  private val initialCalendar: Calendar
) : DatePickerDialog.OnDateSetListener {
  override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
    TimePickerDialog(
      fragment.context, object : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
          // The date picker's zero-based month matches Calendar's. Seconds and milliseconds are
          // not cleared, so they keep the current clock's values.
          val calendar = Calendar.getInstance().apply {
            set(year, month, day, hourOfDay, minute)
          }
          fragment.timelineViewModel.updateActivityEndTime(
              activityIds,
              calendar.time
          )
        }
      },
      initialCalendar[Calendar.HOUR_OF_DAY],
      initialCalendar[Calendar.MINUTE],
      false
    ).show()
  }
}

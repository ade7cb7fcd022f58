/*
 * Asks for a time after a date is picked and sends both as the activities' new end time.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The Now page's wake-up time: picking a date opens a 12-hour time picker, and the chosen time
 * becomes the activities' end time.
 */
class ActivityDateSetListener(
    private val fragment: ActivitiesFragment,
    private val activityIds: Array<String>,
    private val initialCalendar: Calendar
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // The time picker starts at initialCalendar's hour and minute; false picks the 12-hour
        // style.
        TimePickerDialog(fragment.requireContext(), { _, hourOfDay, minute ->
            val calendar = Calendar.getInstance().apply { set(year, month, day, hourOfDay, minute) }
            // Runs in the view model's scope, so it is cancelled if that view model is cleared.
            fragment.viewModel.viewModelScope.launch {
                fragment.viewModel.updateActivityEndTime(activityIds, calendar.time)
            }
        }, initialCalendar[Calendar.HOUR_OF_DAY], initialCalendar[Calendar.MINUTE], false).show()
    }
}

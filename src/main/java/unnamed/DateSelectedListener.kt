/*
 * After a date is picked, opens a time picker preset to the hour and minute of the given calendar,
 * then merges the picked date and time and launches UpdateActivityEndTimeCoroutine with the stored
 * id in the view model's scope.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import androidx.lifecycle.viewModelScope
import com.privivio.poop.ui.student.StudentDetailFragment
import kotlinx.coroutines.launch
import java.util.Calendar

class DateSelectedListener(
    private val it: StudentDetailFragment,
    private val id: String,
    private val calendar: Calendar
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The false argument selects a 12-hour clock, and only the preset hour and minute come
        // from calendar.
        TimePickerDialog(
            it.context,
            TimePickerDialog.OnTimeSetListener { _, hour: Int, minute: Int ->
                Calendar.getInstance().let { date ->
                    date.set(year, month, day, hour, minute)
                    // date keeps the current seconds and milliseconds, because set(year, month,
                    // day, hour, minute) leaves them untouched; month stays zero-based, as the
                    // date picker delivers it.
                    it.viewModel.let { viewModel ->
                        viewModel.viewModelScope.launch(
                            block = UpdateActivityEndTimeCoroutine(
                                viewModel,
                                id,
                                date.time
                            )
                        )
                    }
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).show()
    }
}

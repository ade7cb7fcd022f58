/*
 * Opens a date picker and then a time picker, both starting from the node's end date or from now,
 * and stores the combined choice as the view model's selected date before reloading the school.
 * The time dialog is created only once a date is set, so dismissing the date dialog changes
 * nothing, and the time dialog uses a 12-hour view.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

class DateTimePickerClickListener(
        private val parent: CreateActivityAdapter.EndTimeProvider,
        private val state: EndTimeNode
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Calendar.getInstance().apply {
            time = state.endDate ?: Date()

            DatePickerDialog(
                    parent.context,
                    DatePickerDialog.OnDateSetListener { _: DatePicker, year, month, dayOfMonth ->
                        TimePickerDialog(parent.context,
                                TimePickerDialog.OnTimeSetListener { _: TimePicker, hourOfDay, minute ->
                                    val dateTime = Calendar.getInstance()
                                    // The month is zero-based as the dialog gives it, and the
                                    // seconds and milliseconds keep the current time's values.
                                    dateTime.set(year, month, dayOfMonth, hourOfDay, minute)

                                    val activityFragment = parent.adapter.activityFragment
                                    activityFragment.viewModel.selectedDate = dateTime.time.dateToLocalDateTime()
                                    activityFragment.viewModel.loadSelectedSchool()
                                },
                                get(Calendar.HOUR_OF_DAY),
                                get(Calendar.MINUTE),
                                false
                        ).show()
                    },
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }
}

/*
 * Lets the user pick a new start time in two steps. The date dialog opens first, and its callback
 * opens a time dialog; that dialog's callback writes the combined date and time to the
 * create-activity view model, then clears the selection and refreshes. Both dialogs start from the
 * item's current date and time.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import java.util.Calendar

class StartTimeClickListener(
    private val owner: CreateActivityAdapter.StartTimeProvider,
    private val item: DateTreeNode
) : View.OnClickListener {
    /**
     * Shows a date picker and then a time picker, both starting from the item's current date.
     */
    override fun onClick(v: View) {
        val selectedTime = Calendar.getInstance()
        // This calendar only supplies the pickers' starting values and is never changed
        // afterwards.
        selectedTime.time = item.date.toJavaDate()

        // The month the dialog reports is 0-based, like Calendar's, so it goes straight back into
        // Calendar.set without adjustment.
        DatePickerDialog(
            owner.context,
            { _, year, month, dayOfMonth ->
                val time = TimePickerDialog(
                    owner.context,
                    { _, hourOfDay, minuteOfHour ->
                        val calendar = Calendar.getInstance()
                        // Seconds and milliseconds are not set here, so they keep the values from
                        // the current time.
                        calendar.set(year, month, dayOfMonth, hourOfDay, minuteOfHour)
                        // The fragment is looked up when the time is confirmed, not when the click
                        // happened.
                        val fragment = owner.activityFragment()
                        val date = calendar.time.dateToLocalDateTime()
                        // The start time is updated and the pending selection cleared before
                        // refresh, so refresh sees both changes.
                        fragment.viewModel.updateStartTime(DateTreeNode(date))
                        fragment.viewModel.selection = null
                        fragment.viewModel.refresh()
                    },
                    selectedTime[Calendar.HOUR_OF_DAY],
                    selectedTime[Calendar.MINUTE],
                    false
                )
                // Shown only once a date is chosen; the final false argument makes the time dialog
                // use a 12-hour display.
                time.show()
            },
            selectedTime[Calendar.YEAR],
            selectedTime[Calendar.MONTH],
            selectedTime[Calendar.DAY_OF_MONTH]
        ).show()
    }
}

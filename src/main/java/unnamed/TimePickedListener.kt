/*
 * Handles a time chosen in a picker dialog: hour and minute go to the input provider's fields, the
 * time replaces the entry at index in the dose item's list, and the text field shows it.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.google.android.material.textfield.TextInputEditText
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import unnamed.CreateActivityAdapter.InputProvider

class TimePickedListener(
        private val timeState: InputProvider,
        private val index: Int,
        private val adapter: DoseItem,
        val timeInput: TextInputEditText
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        timeState.selectedAmount = hourOfDay
        timeState.selectedQuantity = minute
        val selectedTime = LocalTime.of(hourOfDay, minute)
        // An out-of-range index leaves the list untouched, yet the field still updates.
        if (index < adapter.times.size) {
            adapter.times[index] = selectedTime
        }

        val outputFormat = dateTimeFormat
        val formattedTime = selectedTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        timeInput.setText(formattedTime)
    }
}

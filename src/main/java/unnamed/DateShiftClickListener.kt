/*
 * Turns a caret tap into a one-day shift of the picker's date and hands the shifted date to the
 * fragment through setDate.
 */
package unnamed

import android.view.View

/**
 * A caret of the student detail date row: direction 0 shows the day before the row's date, 1 the
 * day after. A row without a date counts from now.
 */
class DateShiftClickListener(
    private val direction: Int,
    private val owner: StudentDetailAdapter.DatePickerViewHolder,
    private val state: DatePicker
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val date = state.date ?: SelectedDate.DEFAULT
        // Any direction other than 0 moves forward, so 1 and any stray value both add a day.
        owner.adapter.fragment.setDate(if (direction == 0) date.subtract1Day() else date.add1Day())
    }
}

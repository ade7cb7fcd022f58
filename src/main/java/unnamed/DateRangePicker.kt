/*
 * Chains two platform date pickers to pick a range and reports all six values at once.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context

/**
 * Asks for a first and a last day, one date picker after the other, and hands both to the
 * listener.
 */
class DateRangePicker(
    private val context: Context,
    private val listener: RangeSetListener,
    private val year: Int,
    private val month: Int,
    private val day: Int
) {
    interface RangeSetListener {
        fun onRangeSet(
            view: DateRangePicker?,
            startYear: Int,
            startMonthOfYear: Int,
            startDayOfMonth: Int,
            endYear: Int,
            endMonthOfYear: Int,
            endDayOfMonth: Int
        )
    }

    fun show() {
        // The end dialog opens only after a start is set, preset to that start; cancelling either
        // dialog means the listener is never called. Months are zero-based, as DatePickerDialog
        // gives them.
        DatePickerDialog(context, { _, startYear, startMonth, startDay ->
            DatePickerDialog(context, { _, endYear, endMonth, endDay ->
                listener.onRangeSet(this, startYear, startMonth, startDay, endYear, endMonth, endDay)
            }, startYear, startMonth, startDay).show()
        }, year, month, day).show()
    }
}

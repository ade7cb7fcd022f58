/*
 * Takes a range picked in the dialog and copies its raw year, month and day values into the shared
 * input state. It then saves the two dates on the dose item, earliest first, and shows them in the
 * text field.
 */
package unnamed

import android.widget.EditText
import java.util.Calendar

/**
 * Listener for date range picker dialog.
 */
class DateRangePickerListener(
        val dateState: CreateActivityAdapter.InputProvider,
        val rangeHolder: DoseItem,
        val dateField: EditText
) : DateRangePicker.RangeSetListener {
    override fun onRangeSet(
            view: DateRangePicker?,
            startYear: Int,
            startMonthOfYear: Int,
            startDayOfMonth: Int,
            endYear: Int,
            endMonthOfYear: Int,
            endDayOfMonth: Int
    ) {
        dateState.startYear = startYear
        dateState.startMonth = startMonthOfYear
        dateState.startDay = startDayOfMonth

        dateState.endYear = endYear
        dateState.endMonth = endMonthOfYear
        dateState.endDay = endDayOfMonth

        // getInstance starts at the current moment and set changes only the date fields, so both
        // calendars keep the current time of day.
        val start = Calendar.getInstance()
        start.set(startYear, startMonthOfYear, startDayOfMonth)
        val end = Calendar.getInstance()
        end.set(endYear, endMonthOfYear, endDayOfMonth)
        // A range picked backwards, such as 10 March to 2 March, is swapped here.
        if (start < end) {
            rangeHolder.startDate = start.time
            rangeHolder.endDate = end.time
        } else {
            rangeHolder.startDate = end.time
            rangeHolder.endDate = start.time
        }
        dateField.setText(
                StringBuilder().
                        append(rangeHolder.startDate?.formatYearDateAbbrevMonth(dateState.context)).
                        append(" - ").
                        append(rangeHolder.endDate?.formatYearDateAbbrevMonth(dateState.context)).
                        toString()
        )
    }

}

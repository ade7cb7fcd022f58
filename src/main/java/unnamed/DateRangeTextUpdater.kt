/*
 * Writes a picked date range into the text field: both dates formatted with the field's context,
 * joined by a hyphen.
 */
package unnamed

import android.widget.EditText
import java.util.Date

class DateRangeTextUpdater(private val dateText: EditText) : Function2<Date, Date, Unit> {
    override fun invoke(startDate: Date, endDate: Date) {
        dateText.setText("${startDate.formatYearDateAbbrevMonth(dateText.context)} - ${endDate.formatYearDateAbbrevMonth(dateText.context)}")
    }
}

/*
 * Fills a medicine item's date-range text with the start and end dates, each formatted by
 * formatYearDateAbbrevMonth in the holder's context and joined by a dash.
 */
package unnamed

import android.widget.TextView
import com.privivio.infantcare.R
import java.util.Date

class DateRangeDisplay(
    val holder: TimelineAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView
) : ((Date, Date) -> Unit) {

    override fun invoke(startDate: Date, endDate: Date) {
        holder.findViewById<TextView>(R.id.textViewStartAndEndDate).run {
            text = "${formatYearDateAbbrevMonth(startDate, holder.context)} - ${
                formatYearDateAbbrevMonth(
                    endDate,
                    holder.context
                )
            }"
        }
    }
}

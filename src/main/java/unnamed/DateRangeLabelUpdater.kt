/*
 * Sets a medicine row's date range label to the adapter's start and end dates, each formatted with
 * an abbreviated month and joined by " - ".
 */
package unnamed

import android.widget.TextView
import com.privivio.infantcare.R
import unnamed.NowAdapter.MedicalInstructionView.MedicineViewHolder

public class DateRangeLabelUpdater(
    val owner: MedicineViewHolder
) : Function0<Unit> {
    override fun invoke() {
        // The dates are read from the adapter when this runs, so the label shows whatever dates
        // are set at that moment.
        owner.findViewById<TextView>(R.id.textViewStartAndEndDate).text =
            StringBuilder()
                .append(owner.medicineAdapter.startDate?.toJavaDate()?.formatYearDateAbbrevMonth(owner.context))
                .append(" - ")
                .append(owner.medicineAdapter.endDate?.toJavaDate()?.formatYearDateAbbrevMonth(owner.context))
                .toString()
    }
}

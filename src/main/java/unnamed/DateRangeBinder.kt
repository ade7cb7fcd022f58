/*
 * Writes a medicine's start and end dates into one text view as a range, formatting both with the
 * holder's context.
 */
package unnamed

import android.widget.TextView
import com.privivio.infantcare.R
import java.util.Date
import kotlin.jvm.internal.Lambda

class DateRangeBinder(
    @JvmField val holder: NowAdapter.MedicalInstructionView.MedicineViewHolder
) : Lambda<Any?>(2), BinaryOperation<Date, Date, Unit> {

    /**
     * Both dates use the same formatter, joined by a spaced hyphen, as in "start - end".
     */
    override fun invoke(startDate: Date, endDate: Date): Unit {
        (holder.findCachedViewById(R.id.textViewStartAndEndDate) as TextView).text =
            startDate.formatYearDateAbbrevMonth(holder.context) +
            " - " + endDate.formatYearDateAbbrevMonth(holder.context)
        return Unit
    }

}

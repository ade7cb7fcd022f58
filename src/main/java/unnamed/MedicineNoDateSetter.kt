/*
 * Writes a date range into a medicine row. It reads the start and end times held by the row's
 * adapter, turns each into a Java date and formats it with the row's context. Because it is a ()
 * -> Unit, it can be stored and run later.
 */
package unnamed

import android.widget.TextView
import com.privivio.infantcare.R

/**
 * For a medicine without its own dates, shows the activity's start and end as "start - end".
 */
class MedicineNoDateSetter(
    private val holder: TimelineAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView
) : () -> Unit {
    override fun invoke() {
        holder.findViewById<TextView>(R.id.textViewStartAndEndDate).text =
            "${holder.medicineAdapter.medicineStartTime?.toJavaDate()?.formatYearDateAbbrevMonth(holder.context)} - " +
                "${holder.medicineAdapter.medicineEndTime?.toJavaDate()?.formatYearDateAbbrevMonth(holder.context)}"
    }
}

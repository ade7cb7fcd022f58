/*
 * Handles a click according to mode. In mode 0, target is cast to BaseViewHolder and its
 * spinnerFrequency drop-down is opened. In mode 1, a DateRangePicker is built from owner's context
 * and start date, with a listener holding owner, node and view as an EditText, and then shown. Any
 * other mode does nothing.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privivio.infantcare.R
import org.angmarch.views.NiceSpinner

/**
 * Mode 0 opens the times-a-day chooser of a frequency row; mode 1 asks for the first and last day
 * of a medicine.
 */
class InputClickListener(
    private val mode: Int,
    private val owner: CreateActivityAdapter.InputProvider,
    private val target: Any,
    private val node: DoseItem,
    private val view: Any
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (mode) {
            0 -> (target as BaseViewHolder).getView<NiceSpinner>(R.id.spinnerFrequency).showDropDown()
            // target and view must have the types cast here, or the click throws
            // ClassCastException.
            1 -> DateRangePicker(
                owner.context,
                DateRangePickerListener(owner, node, view as EditText),
                owner.startYear,
                owner.startMonth,
                owner.startDay
            ).show()
        }
    }
}

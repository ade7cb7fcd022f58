/*
 * Applies a frequency spinner selection to the dose item's frequency and shows the chosen number
 * in the input field.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener
import timber.log.Timber

class FrequencySpinnerListener(
    private val values: List<Int>,
    node: BaseNode,
    private val viewModel: DoseItem,
    private val frequencyInput: EditText,
    private val viewHolder: BaseViewHolder
) : OnSpinnerItemSelectedListener {

    override fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long) {
        // position must be a valid index into values.
        val frequencyItem = values[position]

        // A null frequency stays null, and only first of an existing value changes.
        viewModel.frequency = viewModel.frequency?.copy(first = frequencyItem)
        frequencyInput.setText(frequencyItem.toString())

        Timber.d("${viewHolder.adapterPosition} -> frequency = ${viewModel.frequency}")
    }
}

/*
 * Keeps a dose entry in step with its text field. Each text change is parsed into the fragment's
 * view model dose and into the item's (amount, unit) pair.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.angmarch.views.NiceSpinner
import timber.log.Timber
import unnamed.DateUtils.parseDoubleWithComma

class DoseTextWatcher(
    private val owner: CreateActivityAdapter.InputProvider,
    private val item: DoseItem,
    private val doseOptions: List<DoseUnit>,
    private val unitSpinner: NiceSpinner,
    private val holder: BaseViewHolder,
    text: EditText
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val fragment = owner.activityFragment()
        val doseString = s.toString()
        // Empty text sets the dose to null instead of being parsed.
        fragment.viewModel.dose = if (doseString.isNotEmpty()) parseDoubleWithComma(doseString) else null
        item.doseUnit = Pair(
            s.toString().takeIf { it.isNotEmpty() }?.let { parseDoubleWithComma(it) },
            doseOptions[unitSpinner.selectedIndex]
        )
        Timber.d("${holder.adapterPosition} -> dose = ${item.doseUnit}")
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}

/*
 * Keeps the view model's weight in step with the weight field, parsing it on every text change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import unnamed.DateUtils.parseDoubleWithComma

class WeightTextWatcher(val owner: CreateActivityAdapter.InputProvider) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text sets weight to null; otherwise the text is parsed twice, once for the log
        // line and once for the stored value.
        owner.adapter.activityFragment.viewModel.weight = sequence.toString().let {
            AppLogger.instance.verbose("weight = ${if (it.isNotEmpty()) parseDoubleWithComma(it) else null}")
            if (it.isNotEmpty()) parseDoubleWithComma(it) else null
        }
    }
}

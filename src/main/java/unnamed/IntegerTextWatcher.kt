/*
 * On each text change, parses the whole text as an Int, stores it as the view model's quantity and
 * recalculates; text that does not parse, such as empty or "12a", is ignored and the previous
 * quantity stays.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class IntegerTextWatcher(
    private val it: CreateActivityAdapter.InputProvider
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            s.toString().toInt().also { i ->
                it.adapter.activityFragment.viewModel.also { viewModel ->
                    viewModel.quantity = i
                    viewModel.recalculate()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}

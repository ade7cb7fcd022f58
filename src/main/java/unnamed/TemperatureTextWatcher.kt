/*
 * Only onTextChanged does anything: on each edit it sets the view model's temperature from the
 * parsed text, or to null when the field is empty.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Stores the temperature; empty text clears it, a comma is read as the decimal separator.
 */
class TemperatureTextWatcher(private val owner: CreateActivityAdapter.InputProvider) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The whole text is parsed again on every change, not just the part that was edited.
        owner.adapter.activityFragment.viewModel.temperatureValue =
            if (s.isNullOrEmpty()) null else DateUtils.parseDoubleWithComma(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}

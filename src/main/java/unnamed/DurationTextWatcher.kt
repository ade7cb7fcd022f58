/*
 * Copies the duration field into the view model on every keystroke.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Stores how long the medicine is given; text that is no whole number clears it.
 */
class DurationTextWatcher(private val owner: CreateActivityAdapter.InputProvider) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text, a sign alone or a number beyond Int range also gives null; typing 14 stores
        // 14.
        owner.adapter.activityFragment.viewModel.durationDays = s.toString().toIntOrNull()
    }

    override fun afterTextChanged(s: Editable?) {}
}

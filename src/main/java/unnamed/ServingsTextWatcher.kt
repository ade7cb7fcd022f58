/*
 * On every edit, stores the whole current text as the view model's servings and then revalidates.
 * A null text is stored as "null".
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class ServingsTextWatcher(private val owner: CreateActivityAdapter.InputProvider): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.adapter.activityFragment.viewModel.servings = s.toString()
        owner.adapter.activityFragment.viewModel.validate()
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Mirrors a height text field into the activity fragment's view model on every text change.
 * Non-empty text is parsed by DateUtils.parseDoubleWithComma, and empty text stores null.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

class HeightTextWatcher(
    private val owner: CreateActivityAdapter.InputProvider
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Only this callback acts, so the view model follows each keystroke rather than the finished
     * edit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val fragment = owner.createActivityAdapter.activityFragment
        val heightString = s.toString()
        Timber.d("height = ${if (heightString.isNotEmpty()) DateUtils.parseDoubleWithComma(heightString) else null}")
        fragment.viewModel.height =
            if (heightString.isNotEmpty()) DateUtils.parseDoubleWithComma(heightString) else null
    }
}

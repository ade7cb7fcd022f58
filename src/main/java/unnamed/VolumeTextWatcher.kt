/*
 * Keeps the view model's volume in step with an input field. On every text change the text is
 * parsed with parseDoubleWithComma and stored, and empty text is stored as null. The other two
 * callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber
import unnamed.DateUtils.parseDoubleWithComma

class VolumeTextWatcher(private val host: CreateActivityAdapter.InputProvider) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
  }

  override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
  ) {
  }

  override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
  ) {
    host.adapter.activityFragment.viewModel.volume = (if (s.toString().isNotEmpty()) parseDoubleWithComma(s.toString()) else null).also { volume -> Timber.d("volume = $volume") }
  }
}

package unnamed

import android.text.Editable
import android.text.TextWatcher
import unnamed.CreateActivityAdapter.DetailsInputProvider

class DescriptionTextWatcher(
  val owner: DetailsInputProvider,
  details: DetailsNode
) : TextWatcher {
  /**
   * Each change stores the whole current text as description; a null s becomes "null".
   */
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    owner.adapter.activityFragment.viewModel.description = s.toString()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
  }
}

/*
 * Copies each text change into the view model's disposition and the dose item's description, and
 * logs it with the holder's adapter position.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import timber.log.Timber

class NameTextWatcher(
  private val owner: CreateActivityAdapter.InputProvider,
  private val item: DoseItem,
  private val holder: BaseViewHolder,
  text: EditText,
) : TextWatcher {
  override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    // Runs on every change, so both fields always hold the full current text.
    owner.adapter.activityFragment.viewModel.disposition = sequence.toString()
    item.description = sequence.toString()
    Timber.d("${holder.adapterPosition} -> name = $sequence")
  }

  override fun afterTextChanged(editable: Editable?) {}
}

/*
 * On each text change, copies the edited text into both the fragment view model's purpose and the
 * dose item's note, then logs the adapter position. A null CharSequence becomes the string "null".
 * The before and after callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurposeTextWatcher(val parent: CreateActivityAdapter.InputProvider,
                         val item: DoseItem,
                         val viewHolder: BaseViewHolder,
                         editText: EditText)
    : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        parent.adapter.activityFragment.viewModel.purpose = s.toString()
        item.note = s.toString()
        AppLogger.root.debug("${viewHolder.adapterPosition} -> purpose = $s")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.textfield.TextInputEditText
import com.privivio.infantcare.R
import org.threeten.bp.format.DateTimeFormatter

/**
 * Keeps one time field per dose a day: the row's times grow or shrink to the count typed, a new
 * time staying empty until picked.
 */
class FrequencyTextWatcher(
    private val owner: CreateActivityAdapter.InputProvider,
    private val holder: BaseViewHolder,
    private val node: DoseItem,
    item: Any
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val frequency = s.toString().toIntOrNull() ?: return
        while (node.times.size < frequency) node.times.add(null)
        while (node.times.size > frequency) node.times.removeAt(node.times.size - 1)
        val layout = holder.getView<LinearLayout>(R.id.linearLayoutTimes)
        layout.removeAllViews()
        node.times.forEach { time ->
            val timeInput = TextInputEditText(layout.context)
            timeInput.isFocusable = false
            timeInput.hint = layout.context.getString(R.string.choose_time)
            timeInput.setText(time?.format(DateTimeFormatter.ofPattern("hh:mm a")))
            layout.addView(timeInput, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            timeInput.setOnClickListener(TimePickerClickListener(owner, layout, timeInput, node))
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * On click, opens a 12-hour TimePickerDialog for a dose row. It hands TimePickedListener the row's
 * position in the layout, the dose item and the clicked field.
 */
package unnamed

import android.app.TimePickerDialog
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.privivio.infantcare.R
import timber.log.Timber

class TimePickerClickListener(
        val listener: CreateActivityAdapter.InputProvider,
        val layout: LinearLayout,
        val view: View,
        val item: DoseItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is the position of the constructor's view among the layout's children, or -1 if it
        // is not one. The qualified this tells it apart from the click parameter.
        val index = layout.indexOfChild(this@TimePickerClickListener.view)

        Timber.d("index = $index")
        Timber.d("item = $item")

        // The clicked view must be a TextInputEditText, or the cast throws. The dialog starts at
        // hour selectedAmount and minute selectedQuantity, and false turns off the 24-hour view.
        TimePickerDialog(
                listener.context,
                R.style.TimePickerDialogTheme,
                TimePickedListener(listener, index, item, view as TextInputEditText),
                listener.selectedAmount,
                listener.selectedQuantity,
                false
        ).show()
    }
}

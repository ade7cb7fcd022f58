/*
 * Shows an alert dialog with an hours wheel and a minutes wheel. When Done is pressed, it reports
 * the chosen length in minutes to the optional callback.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.privivio.infantcare.R

/**
 * The callback is not kept across a recreation (the framework builds the fragment anew with none),
 * so a restored dialog's Done changes nothing.
 */
class DurationPickerDialogFragment(private val callback: DurationPickerCallback? = null) : DialogFragment() {
    /**
     * Labels "0" to "60". The first entries serve both wheels, since each wheel starts at zero and
     * value n shows label n.
     */
    private val displayValues = (0..60).map { it.toString() }.toTypedArray()

    interface DurationPickerCallback {
        fun onDurationSelected(duration: Int)
    }

    /**
     * Both wheels start at zero and wrap around, so scrolling past 23 hours or 59 minutes returns
     * to 0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        // Get the layout inflater
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_duration_picker_dialog, null)

        val hoursPicker: NumberPicker = view.findViewById(R.id.numberPickerHours)
        val minutesPicker: NumberPicker = view.findViewById(R.id.numberPickerMinutes)

        hoursPicker.apply {
            maxValue = 23
            minValue = 0
            value = 0
            wrapSelectorWheel = true
            displayedValues = this@DurationPickerDialogFragment.displayValues
        }

        minutesPicker.apply {
            maxValue = 59
            minValue = 0
            value = 0
            wrapSelectorWheel = true
            displayedValues = this@DurationPickerDialogFragment.displayValues
        }

        // Done sends hours*60+minutes, so 2 hours 15 minutes gives 135, and results range from 0
        // to 1439. No other button is added, so closing the dialog any other way sends nothing.
        builder
            .setPositiveButton(
                getString(R.string.done),
                DialogInterface.OnClickListener { _, _ -> callback?.onDurationSelected(hoursPicker.value * 60 + minutesPicker.value)})
            .setView(view)

        return builder.create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

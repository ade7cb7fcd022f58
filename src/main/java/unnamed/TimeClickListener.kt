/*
 * Click handler for the end-time choices of the create form. Every mode other than 2 clears
 * selectedDate, then refreshes the end-time row's visibility and restyles the chosen label. Mode 2
 * opens a duration picker with this object as its callback, and onDurationSelected then sets the
 * end.
 */
package unnamed

import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.threeten.bp.temporal.ChronoUnit

/**
 * Mode 0 (no end time) and 1 (ongoing) clear the end time; mode 2 asks for a duration and ends
 * the activity that long after its start.
 */
class TimeClickListener(
    private val mode: Int,
    private val owner: CreateActivityAdapter.EndTimeProvider,
    private val visibility: EndTimeVisibility,
    private val styler: PrimaryTextStyler,
    private val choice: TextView
) : View.OnClickListener, DurationPickerDialogFragment.DurationPickerCallback {
    override fun onClick(view: View) {
        if (mode == 2) {
            DurationPickerDialogFragment(this)
                .show((owner.context as FragmentActivity).supportFragmentManager, "duration")
            return
        }
        owner.adapter.activityFragment.viewModel.selectedDate = null
        visibility.update()
        styler.applyStyle(choice)
    }

    override fun onDurationSelected(duration: Int) {
        val viewModel = owner.adapter.activityFragment.viewModel
        // A pick of 90 sets selectedDate 90 minutes after selectedDateTime.date; this path calls
        // loadSelectedSchool instead of updating visibility and style.
        viewModel.selectedDate = viewModel.selectedDateTime.date.plus(duration.toLong(), ChronoUnit.MINUTES)
        viewModel.loadSelectedSchool()
    }
}

package unnamed

import android.view.View
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

internal class DurationSelectedListener(
    private val host: CreateActivityAdapter.InputProvider,
    private val durationSource: DoseItem
) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long) {
        // position indexes the durations list. The cast throws if that element is not a DurationUnit.
        val duration = durationSource.inputType.durations.get(position) as DurationUnit

        // The duration goes to the view model of the fragment that owns the host adapter.
        val fragment = host.adapter.activityFragment
        fragment.viewModel.setDuration(duration)
    }
}

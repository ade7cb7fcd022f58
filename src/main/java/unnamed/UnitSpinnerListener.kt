/*
 * Spinner callback for the create form's measurement rows. The spinner position indexes this row's
 * unit list, and all four lists come from DoseInputType.WEIGHT. The chosen unit goes onto the view
 * model, and a mode outside 0 to 3 stores nothing.
 */
package unnamed

import android.view.View
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

/**
 * Stores the unit picked for the row: mode 0 weight, 1 height, 2 temperature, 3 volume.
 */
class UnitSpinnerListener(
    private val mode: Int,
    private val owner: CreateActivityAdapter.InputProvider
) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long) {
        val viewModel = owner.adapter.activityFragment.viewModel
        val units = DoseInputType.WEIGHT
        when (mode) {
            0 -> viewModel.weightUnit = units.weights[position]
            1 -> viewModel.heightUnit = units.heights[position]
            2 -> viewModel.temperatureUnit = units.temperatures[position]
            // The entry at that position must be a VolumeUnit, or the cast throws
            // ClassCastException.
            3 -> viewModel.volumeUnit = units.volumes[position] as VolumeUnit
        }
    }
}

/*
 * Spinner listener that applies a chosen dose unit both to the view model and to the DoseItem
 * being edited.
 */
package unnamed

import android.view.View
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class DoseUnitSelectedListener(val owner: CreateActivityAdapter.InputProvider, val units: List<DoseUnit>, val activityInfo: DoseItem) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(view: NiceSpinner?, value: View?, position: Int, id: Long) {
        // The position indexes units directly, so the list must be in the same order as the
        // spinner's items.
        val unit = units[position]
        owner.adapter.activityFragment.viewModel.updateDoseUnit(unit)
        // Only the unit half of the pair is replaced. If doseUnit is null, it stays null.
        activityInfo.doseUnit = activityInfo.doseUnit?.copy(second = unit)
        AppLogger.d("input = $activityInfo")
    }
}

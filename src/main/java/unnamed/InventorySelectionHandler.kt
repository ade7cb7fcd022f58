/*
 * Click handler that maps a list position to a supply item and stores it as the current activity
 * type's inventory. It then refreshes the view model; when activityType is null, only the refresh
 * happens.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment

class InventorySelectionHandler(val holder: CreateActivityAdapter.ActivityTypeProvider.ActivityInfoInventoryAdapter, val fragment: CreateActivityFragment) : (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        val supplyItem = holder.items[position]
        fragment.viewModel.activityType?.inventory = supplyItem
        fragment.viewModel.refresh()
    }
}

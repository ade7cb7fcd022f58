/*
 * Click callback for the side list: it takes the item at the tapped position from the side adapter
 * and writes it to the view model's activity type.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment

/**
 * Stores the tapped side on the chosen activity type.
 */
internal class SideSelectedHandler(
    private val owner: CreateActivityAdapter.ActivityTypeProvider.ActivityInfoSideAdapter,
    private val fragment: CreateActivityFragment,
) : Function2<View, Int, Unit> {
    override fun invoke(v: View, position: Int) {
        // Nothing is stored when the view model has no activity type.
        fragment.viewModel.activityType?.side = owner.items[position]
    }
}

/*
 * Click callback for the color list that writes the picked color into the view model.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment

/**
 * Stores the tapped color on the chosen activity type.
 */
internal class ColorSelectedHandler(
    private val owner: CreateActivityAdapter.ActivityTypeProvider.ActivityInfoColorAdapter,
    private val fragment: CreateActivityFragment,
) : Function2<View, Int, Unit> {
    override fun invoke(v: View, position: Int) {
        // Nothing is stored while no activity type is chosen.
        fragment.viewModel.activityType?.color = owner.items[position]
    }
}

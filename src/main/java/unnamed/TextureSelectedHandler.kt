/*
 * Click callback for the texture list: takes the item at the tapped position in the owning adapter
 * and writes it onto the view model's current activity type.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment

/**
 * Stores the tapped texture on the chosen activity type.
 */
internal class TextureSelectedHandler(
    private val owner: CreateActivityAdapter.ActivityTypeProvider.ActivityInfoTextureAdapter,
    private val fragment: CreateActivityFragment,
) : Function2<View, Int, Unit> {
    override fun invoke(v: View, position: Int) {
        // Nothing is stored while activityType is null.
        fragment.viewModel.activityType?.texture = owner.items[position]
    }
}

/*
 * Click callback that takes the feed type at the clicked position from the adapter's items and
 * sets it on the view model's activity type, if there is one.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment

internal class FeedTypeSelectedHandler(
    private val owner: CreateActivityAdapter.ActivityTypeProvider.ActivityInfoFeedTypeAdapter,
    private val fragment: CreateActivityFragment,
) : Function2<View, Int, Unit> {
    override fun invoke(
        v: View,
        position: Int,
    ) {
        owner.items[position].let { feedType ->
            fragment.viewModel.activityType?.feedType = feedType
        }
    }
}

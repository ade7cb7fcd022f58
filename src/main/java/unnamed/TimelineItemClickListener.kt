/*
 * Navigates to activityDetailFragment with the tapped row's activity ids, in an ArrayList under
 * "activity_ids". A position past the end, or a row that is not a TimelineGroupedActivity, does
 * nothing.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.privivio.infantcare.R

/**
 * A tap on a timeline entry opens the detail of its activities.
 */
class TimelineItemClickListener(
    private val adapter: TimelineAdapter,
    private val fragment: PoopTimelineFragment
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val item = adapter.items.getOrNull(position) as? TimelineGroupedActivity ?: return

        fragment.findNavController().navigate(R.id.activityDetailFragment, bundleOf("activity_ids" to ArrayList(item.activityIds)))
    }
}

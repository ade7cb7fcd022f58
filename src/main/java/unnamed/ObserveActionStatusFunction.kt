/*
 * Reacts to each status the view model posts for the action. On every call it looks up the
 * fragment's refresh layout and reads its view model again.
 */
package unnamed

import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.activity.ActivityDetailFragment

/**
 * Follows a pin or unpin of the shown activities: refreshing while it runs, the detail loaded again
 * when it is done, the message shown when it fails.
 */
class ObserveActionStatusFunction(private val fragment: ActivityDetailFragment) : (Resource<Boolean>?) -> Unit {
    override fun invoke(resource: Resource<Boolean>?) {
        val swipeRefreshLayout = fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        // A null resource, or any status not listed, changes nothing.
        when (resource?.status) {
            Status.LOADING -> swipeRefreshLayout.isRefreshing = true
            // Success does not stop the indicator here; it runs loadActivity again with the same
            // ids.
            Status.SUCCESS -> fragment.viewModel.loadActivity(fragment.activityIds)
            Status.ERROR -> {
                swipeRefreshLayout.isRefreshing = false
                // A failure that has no message shows "Unknown Error".
                Toast.makeText(fragment.requireContext(), resource.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}

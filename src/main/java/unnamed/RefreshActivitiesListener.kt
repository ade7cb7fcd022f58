/*
 * Calls the same loadActivity with the fragment's activity ids that ObserveActionStatusFunction
 * calls after a pin succeeds, so a pull to refresh and a successful action reload in the same way.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.poop.ui.activity.ActivityDetailFragment

/**
 * Pull-to-refresh on the activity detail loads its activities and their log again.
 */
class RefreshActivitiesListener(private val fragment: ActivityDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadActivity(fragment.activityIds)
    }
}

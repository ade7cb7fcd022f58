/*
 * Rebuilds the whole activity list of an ActivitiesFragment from one loading result and passes it
 * to the fragment's adapter. Each call stops the pull-to-refresh spinner and starts the list with
 * a classroom filter row. While loading, the progress bar is shown. Success adds each class's
 * heading and its activities grouped by hash. Both success and error hide the progress bar and add
 * an empty placeholder when no grouped row exists. A null result or any other status leaves only
 * the filter row.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import timber.log.Timber

class ObserveActivitiesCallback(private val userThis: ActivitiesFragment)
    : (Resource<List<NowActivitiesQuery.ActivitiesGroupedByClass>>?) -> Unit {
    override fun invoke(activitiesGroupedByClass: Resource<List<NowActivitiesQuery.ActivitiesGroupedByClass>>?) {
        Timber.d("observeNowActivities() called with: activitiesGroupedByClass = $activitiesGroupedByClass")

        userThis.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false

        val items: MutableList<NowItem> = mutableListOf()

        items.add(FilterClassroom(userThis.viewModel.classrooms, userThis.viewModel.selectedClassroom))

        when(activitiesGroupedByClass?.status) {
            Status.LOADING -> {
                userThis.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                activitiesGroupedByClass?.data?.forEach { activityByClass ->
                    if (activityByClass.classActivities?.isNotEmpty() == true) {
                        items.add(ClassroomName(activityByClass.name))
                    }
                    // Activities that share an activityHash become one row, in first-seen order:
                    // hashes A, A, B give two rows, and the first holds two activities.
                    activityByClass.classActivities?.groupBy {
                        it.activityHash
                    }?.values?.map {
                        GroupedActivity(it)
                    }?.run {
                        items.addAll(this)
                    }
                }

                if (items.filterIsInstance<GroupedActivity>().isEmpty()) {
                    items.add(EmptyView())
                }

                userThis.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
            Status.ERROR -> {
                // At this point the list holds only the filter row, so the placeholder is always
                // added.
                if (items.filterIsInstance<GroupedActivity>().isEmpty()) {
                    items.add(EmptyView())
                }

                userThis.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
            else -> {}
        }

        userThis.nowAdapter.setItems(items)
    }
}

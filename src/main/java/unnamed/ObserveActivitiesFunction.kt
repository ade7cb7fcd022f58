/*
 * Reacts to a resource that holds an activity list and an activity log list, driving a fragment's
 * refresh spinner, toolbar subtitle, edit permission and list adapter. Loading shows the spinner.
 * Success hides it, fills the adapter with the classroom and activity data, marks the activities
 * viewed, then appends the grouped log sections. Error hides it and checks connectivity before
 * reporting the failure.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.activity.ActivityDetailFragment
import com.privivio.poop.ui.activity.Classroom
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The fragment's observer of its activities and their log.
 */
class ObserveActivitiesFunction(private val fragment: ActivityDetailFragment) :
  Function1<Resource<Pair<List<ActivitiesQuery.Activity2>?, List<ActivityLogsQuery.ActivityLog>?>>?, Unit> {
  /**
   * A null resource has no status, so it falls through to the no-op branch.
   */
  override fun invoke(resource: Resource<Pair<List<ActivitiesQuery.Activity2>?, List<ActivityLogsQuery.ActivityLog>?>>?) {
    Timber.d("observeActivities() called with: resource = [${resource}]")
    when (resource?.status) {
      Status.LOADING -> {
        (fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = true
      }
      Status.SUCCESS -> {
        (fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = false

        // Only the first activity feeds the header and ActivityData, as it does the classroom.
        resource?.data?.first?.let { activityList ->
          val data = ActivityData(activityList.first())

          // The subtitle is set only when the type is known and the host is an AppCompatActivity;
          // otherwise the title is left unchanged.
          data.activityType?.also { type ->
            val subtitle = fragment.getString(R.string.activity) + " - " + fragment.getString(type.nameResource)
            (fragment.activity as? AppCompatActivity)?.supportActionBar?.title = subtitle
          }

          // Editing is allowed only for school-run activities that are not medical instructions.
          // The menu rebuild that follows lets the option items pick up the new flag.
          fragment.canEdit = data.executorType == ExecutorType.SCHOOL && data.activitySubtype != ActivityCategory.MEDICAL_INSTRUCTION
          fragment.requireActivity().invalidateOptionsMenu()

          // This replaces the adapter's whole list, so each success starts again from these two
          // items.
          mutableListOf<ActivityDetailItem>().also { items ->
            items.add(Classroom(activityList))
            items.add(data)
          }.let { items ->
            fragment.adapter.items = items
          }

          // Marks the shown activities as viewed
          val viewModel = fragment.viewModel
          // The ids come from the fragment, not from activityList. The job runs in the view
          // model's scope, so it ends when the view model is cleared, and its failures go to the
          // handler.
          val activityIds = fragment.activityIds
          viewModel.viewModelScope.launch(
            MarkViewedExceptionHandler(CoroutineExceptionHandler.Key),
            block = MarkActivitiesViewedTask(viewModel, activityIds, null)
          )
        }

        resource?.data?.second?.let { activityLogs ->
          val createList = arrayListOf<ActivityLogsQuery.ActivityLog>()

          // Each pass uppercases the action type with the default locale and keeps the log order.
          // A null or unknown type matches none of the three groups.
          activityLogs.forEach { activityLog ->
            if (ActionType.safeValueOf(activityLog.actionType?.uppercase(Locale.getDefault())) == ActionType.CREATED) createList.add(activityLog)
          }

          val editList = arrayListOf<ActivityLogsQuery.ActivityLog>()

          activityLogs.forEach { activityLog ->
            if (ActionType.safeValueOf(activityLog.actionType?.uppercase(Locale.getDefault())) == ActionType.EDITED) editList.add(activityLog)
          }

          val viewList = arrayListOf<ActivityLogsQuery.ActivityLog>()

          activityLogs.forEach { activityLog ->
            if (ActionType.safeValueOf(activityLog.actionType?.uppercase(Locale.getDefault())) == ActionType.VIEWED) viewList.add(activityLog)
          }

          mutableListOf<ActivityDetailItem>().also { items ->
            val createdByLabel = createList.lastOrNull()?.activity?.activitySubtype?.let {
              when (it) {
                ActivitySubtype.MEDICAL_INSTRUCTION -> R.string.approved_and_created_by
                else -> R.string.created_by
              }
            } ?: R.string.created_by

            // The created header is always added, even with no entries. The edited and viewed
            // headers appear only when they have rows.
            items.add(CreatedBySection(createdByLabel))
            createList.forEach { activityLog ->
              items.add(CreatedBy(activityLog))
            }

            if (editList.isNotEmpty()) {
              items.add(EditedBySection())
            }
            editList.forEach { activityLog ->
              items.add(EditedBy(activityLog))
            }

            if (viewList.isNotEmpty()) {
              items.add(ViewedBySection())
            }
            viewList.forEach { activityLog ->
              items.add(ViewedBy(activityLog))
            }
          }.let { items ->
            fragment.adapter.also { adapter ->
              val lastItemIndex = adapter.items.size
              // Appends after the current items. For example, with two existing items and five log
              // rows, the rows go in at index 2 and positions 2 to 6 are notified.
              adapter.items.addAll(lastItemIndex, items)
              adapter.notifyItemRangeInserted(lastItemIndex, items.size)
            }
          }
        }
      }
      // The check runs on the IO scheduler and delivers on the main thread. Its result goes to
      // ResourceToastCallback together with the failed resource; a failed check is only logged.
      Status.ERROR -> {
        (fragment.findCachedViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = false
        // Checks network connectivity and handles the result together with the failed resource
        val connectivity = ReactiveNetwork.checkInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        connectivity.subscribeBy(onError = { Timber.d("connectivity check failed: $it") }, onSuccess = ResourceToastCallback(fragment, resource))
      }
      else -> Unit
    }
  }
}

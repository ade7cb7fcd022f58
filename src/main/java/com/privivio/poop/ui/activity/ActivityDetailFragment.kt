/*
 * Shows the activities for the ids passed in the fragment arguments, asking the view model to load
 * them in onCreate and again whenever another screen posts an "activity_edited" or
 * "activity_created" result. Once the view exists, the RecyclerView gets the lazily built adapter,
 * swipe-to-refresh gets a listener, and two LiveData streams are observed for the view's lifetime.
 * The edit menu item is visible only when canEdit is true, and it opens the create screen in edit
 * mode with the ids and the currently loaded data.
 */
package com.privivio.poop.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.infantcare.R
import javax.inject.Inject
import unnamed.ActivityDetailAdapter
import unnamed.ActivityDetailViewModel
import unnamed.ActivitiesSerializer
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.ObserveActionStatusFunction
import unnamed.ObserveActivitiesFunction
import unnamed.RefreshActivitiesListener

class ActivityDetailFragment : BaseFragment() {
  /**
   * Built through the injected viewModelFactory, so that field must be set before viewModel is
   * first read, which happens at the end of onCreate.
   */
  val viewModel by viewModels<ActivityDetailViewModel> {
    viewModelFactory
  }

  val adapter by lazy {
    ActivityDetailAdapter(this)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var activityIds: Array<String>

  /**
   * Read by onPrepareOptionsMenu; the default false keeps the edit action hidden.
   */
  var canEdit = false

  override fun onCreate(savedInstanceState: Bundle?) {
    AppLogger.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
    super.onCreate(savedInstanceState)

    setHasOptionsMenu(true)

    // Reload whenever an activity was edited or created on another screen
    setFragmentResultListener("activity_edited") { _, _ ->
      viewModel.loadActivity(activityIds)
    }

    setFragmentResultListener("activity_created") { _, _ ->
      viewModel.loadActivity(activityIds)
    }

    // Missing arguments or a missing key give an empty array, so the load below still runs, just
    // with no ids.
    activityIds = arguments?.getStringArrayList("activity_ids")?.toTypedArray() ?: emptyArray()

    viewModel.loadActivity(activityIds)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_activity_detail, container, false)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.toolbar_activity_detail, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    menu.findItem(R.id.action_edit).isVisible = canEdit
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_edit) {
      // May be null when no data has arrived yet; it is serialized as is into the "activities"
      // argument.
      val activities = viewModel.activityDetailLiveData.value?.data?.first

      NavHostFragment.findNavController(this)
          .navigate(R.id.createActivityFragment,
              bundleOf(
                  "is_edit" to true,
                  "activity_ids" to activityIds,
                  "activities" to ActivitiesSerializer().toJson(activities)
              )
          )
    }

    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@ActivityDetailFragment.adapter
    }

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
      .setOnRefreshListener(RefreshActivitiesListener(this))

    // Bound to viewLifecycleOwner so both observers stop with the view and are registered again
    // when the view is recreated.
    viewModel.activityDetailLiveData.observe(viewLifecycleOwner,
        Observer(ObserveActivitiesFunction(this)))
    viewModel.actionStatus.observe(viewLifecycleOwner,
        Observer(ObserveActionStatusFunction(this)))
  }

  companion object {
    const val indexDefault = 0
  }
}

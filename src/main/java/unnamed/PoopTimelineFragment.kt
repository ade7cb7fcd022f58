/*
 * Shows a paged timeline of classroom activities and keeps it in step with shared filter and user
 * state. A change to that state, a pull to refresh, an update success or a matching activity
 * result each call loadActivities. That call rebuilds the classroom choices, turns the refresh
 * spinner on and asks TimelineViewModel for the first page. Scrolling to the end shows a loading
 * footer and asks for the next page. The activities observer checks the spinner and the adapter's
 * isLoading flag to decide whether to replace the list or append to it, then removes the row named
 * by the shared filterTags.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.preferences.PoopPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_poop_timeline.*
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import com.privivio.poop.ui.timeline.TimelineViewModel
import unnamed.FilterActivity as FilterActivityModel
import unnamed.TimelineStudentClassroomName as StudentClassroomName
import unnamed.TimelineActivitiesQuery.Executor2 as ExecutedBy
import unnamed.setItems as submitItems

open class PoopTimelineFragment : BaseFragment() {
    @Inject
    lateinit var poopPreferences: PoopPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so paging state is per fragment. userViewModel and filterViewModel
     * are scoped to the host activity and shared with anything else it hosts.
     */
    val timelineViewModel by viewModels<TimelineViewModel>(
            ownerProducer = { this },
            factoryProducer = { viewModelFactory })
    val viewModel get() = timelineViewModel
    private val userViewModel by activityViewModels<UserViewModel>(
            factoryProducer = { viewModelFactory })

    private val filterViewModel by activityViewModels<FilterViewModel>(
            factoryProducer = { viewModelFactory })

    /**
     * Set on a load error and disposed in onDestroyView, so its toast does not appear after the
     * view is gone.
     */
    private var connectivityCheck: Disposable? = null

    /**
     * Created on first use and kept for the fragment's life, so the adapter and its items outlive
     * view recreation.
     */
    private val activitiesAdapter by lazy {
        TimelineAdapter(this).apply {
            onItemClick = TimelineItemClickListener(this, this@PoopTimelineFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with request code 3 reloads; any other result is ignored.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            loadActivities()
        }
    }

    fun loadActivities() {
        Timber.d("load() called")
        // The spinner state doubles as a marker: while it is on, the next successful result
        // replaces the whole list instead of appending to it.
        swipeRefreshLayout.isRefreshing = true

        // The classroom filter offers all classes, then the selected school's classes of the
        // selected year.
        timelineViewModel.classrooms = listOf(Classroom("0", getString(R.string.all_classes), emptyList(), poopPreferences.selectedYear)) +
            poopPreferences.selectedSchool?.classrooms.orEmpty().filter { it.year == poopPreferences.selectedYear }
        // true asks for the first page; the scroll listener passes false for the pages after it.
        timelineViewModel.load(true)
    }

    fun setExecutorType(
        executorType: ExecutorType?,
        executedBy: ExecutedBy?) {
        Timber.d("executorType = $executorType, executedBy = $executedBy")

        // Stored before loadActivities so the reload that follows sees the new type.
        timelineViewModel.executorType = executorType

        loadActivities()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")

        super.onCreate(savedInstanceState)

        // Reloads only when the filter-and-user pair differs from the last one, so an equal
        // re-emission fetches nothing. It observes with the fragment, not the view lifecycle, so
        // it lasts across view recreation.
        combines(
            filterViewModel.filterState,
            userViewModel.currentUser()
        ) { filterState, currentUser -> filterState to currentUser }
            .distinctUntilChanged()
            .observe(
                this,
                Observer { loadActivities() }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")

        return inflater.inflate(R.layout.fragment_poop_timeline, container, false)
    }

    override fun onDestroyView() {
        // Disposed before super so a check still running at teardown never reaches its toast.
        connectivityCheck?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")

        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activitiesAdapter
        }

        // Function references, so the scroll listener reads the current values on each scroll
        // rather than copies taken here.
        val isLoading = activitiesAdapter::isLoading
        val hasAllItems = timelineViewModel::hasAllItems
        // The footer is announced at items.size, one past the last row, without being added to
        // items. The observer removes it at that same position when the page arrives.
        val onLoad = { activitiesAdapter.isLoading = true; activitiesAdapter.notifyItemInserted(activitiesAdapter.items.size); timelineViewModel.load(false) }
        recyclerView.layoutManager?.let { layoutManager ->
            recyclerView.addOnScrollListener(
                EndlessRecyclerOnScrollListener(
                    layoutManager,
                    recyclerView,
                    0,
                    isLoading,
                    hasAllItems,
                    onLoad
                )
            )
        }

        swipeRefreshLayout.setOnRefreshListener {
            loadActivities()
        }

        // Tied to viewLifecycleOwner, so these observers go away with the view and are added again
        // on the next onViewCreated.
        timelineViewModel.activitiesByClassroom.observe(
            viewLifecycleOwner,
            Observer(::observeActivitiesByClassroom)
        )

        timelineViewModel.updateActivityResponse.observe(
            viewLifecycleOwner,
            Observer(::observeUpdateActivityResponse)
        )

        // reloadPending lives in the companion object, so any code can set it; the next view
        // creation reloads once and clears it.
        if (reloadPending) {
            loadActivities()
            reloadPending = false
        }
    }

    private fun observeActivitiesByClassroom(activitiesByClassroom: Resource<List<TimelineActivitiesQuery.Activity2>>?) {
        Timber.d("observeActivitiesByClassroom() called with: activitiesByClassroom = $activitiesByClassroom")

        // A null resource is ignored, and statuses other than SUCCESS and ERROR reach the empty
        // branch.
        activitiesByClassroom ?: return

        when (activitiesByClassroom.status) {
            Status.SUCCESS -> {
                val timelineActivities = mutableListOf<TimelineRow>()
                // The first row alone picks pinned mode. If it is pinned, every activity becomes
                // its own row with one student, and no grouping or date headers are added.
                if (activitiesByClassroom.data?.firstOrNull()?.pinned() == true) {
                    activitiesByClassroom.data!!.mapTo(timelineActivities) { activiesByClass ->
                        TimelineGroupedActivity(
                            students = listOf(StudentClassroomName(activiesByClass.student(), activiesByClass.schoolClass()?.name())),
                            activity = activiesByClass,
                            activityType = activiesByClass.type(),
                            activitySubtype = activiesByClass.subtypes(),
                            activityInfo = activiesByClass.activityData(),
                            activityIds = arrayListOf(activiesByClass.id()),
                            isPinned = activiesByClass.pinned() ?: false
                        )
                    }
                } else {
                    val calendar = Calendar.getInstance()

                    // Rows with the same activityHash merge into one row listing every student,
                    // with the first row supplying type, subtype, data and pin state. For example,
                    // hashes A, A, B give two rows, the first with two students. groupBy keeps
                    // first-seen order, so rows and days follow the input order.
                    activitiesByClassroom.data
                    ?.groupBy { it.activityHash() }
                    ?.values
                    ?.map { activities ->
                        TimelineGroupedActivity(
                            students = activities.map {
                                StudentClassroomName(
                                    it.student(),
                                    it.schoolClass()?.name()
                                )
                            },
                            activity = activities.first(),
                            activityType = activities.first().type(),
                            activitySubtype = activities.first().subtypes(),
                            activityInfo = activities.first().activityData(),
                            activityIds = activities.mapNotNull { it.id() },
                            isPinned = activities.first().pinned() ?: false
                        )
                    }
                    ?.groupBy {
                        // One Calendar is reused for every key. The key joins year and day of
                        // year, so groups share a header only when they start on the same calendar
                        // day in the default time zone.
                        calendar.time = it.activity.startTime()?.toJavaDate()
                        "${calendar.get(Calendar.YEAR)} ${calendar.get(Calendar.DAY_OF_YEAR)}"
                    }
                    ?.forEach { (_, value) ->
                        timelineActivities.add(DateHeaderItem(value.first().activity.startTime()?.toJavaDate()))
                        timelineActivities.addAll(value)
                    }
                }

                if (swipeRefreshLayout.isRefreshing) {
                    Timber.d("isRefreshing..........")
                    swipeRefreshLayout.isRefreshing = false

                    // A full refresh puts the classroom filter, the carried-out-by picker and the
                    // activity filter ahead of the activities, then submits the whole list.
                    val items = mutableListOf<TimelineRow>()
                    items.add(FilterClassroom(
                            classrooms = timelineViewModel.classrooms,
                            selectedClassroom = timelineViewModel.selectedClassroom))
                    items.add(CarriedOutByPicker())
                    items.add(FilterActivityModel())
                    items.addAll(timelineActivities)
                    activitiesAdapter.submitItems(items)
                } else if (activitiesAdapter.isLoading) {
                    activitiesAdapter.apply {
                        // Drop the loading footer shown below the last item
                        if (isLoading) {
                            isLoading = false
                            notifyItemRemoved(items.size)
                        }
                    }
                    activitiesAdapter.apply {
                        val itemsToAdd = timelineActivities.toList()
                        val positionStart = items.size
                        (items as MutableList).addAll(positionStart, itemsToAdd)
                        notifyItemRangeInserted(positionStart, itemsToAdd.size)
                    }
                }

                // Remove the activity matching the pending tags, with its date header if it was alone on that day
                filterTags?.let { tags ->
                    val timelineActivity = activitiesAdapter.items
                        .filterIsInstance<TimelineGroupedActivity>()
                        .firstOrNull { it.activityIds.containsAll(tags) }

                    if (timelineActivity is TimelineGroupedActivity) {
                        val index = activitiesAdapter.items.indexOf(timelineActivity)
                        Timber.d("index = $index")
                        // Example: a row at 5 with headers at 4 and 6 was alone on its day.
                        // subList(4, 6) clears positions 4 and 5, the header and the row, hence
                        // the count of 2.
                        val startIndex = index - 1
                        val endIndex = index + 1

                        if (startIndex > -1 && endIndex > -1 && endIndex < activitiesAdapter.items.size
                            && activitiesAdapter.items[startIndex] is DateHeaderItem
                            && activitiesAdapter.items[endIndex] is DateHeaderItem) {
                            (activitiesAdapter.items as MutableList).subList(startIndex, endIndex).clear()

                            activitiesAdapter.notifyItemRangeRemoved(startIndex, 2)
                        } else if (index > -1) {
                            activitiesAdapter.apply {
                                // Selections after the removed row move up one. For example,
                                // selected 2, 5 and 7 with row 5 removed leaves 2 and 6.
                                val positions = getSelectedPositions().toMutableList()
                                if (selectedPositions.get(index, false)) {
                                    positions.removeAt(positions.indexOf(index))
                                }

                                selectedPositions.clear()
                                for (i in positions) {
                                    val pos = if (index > i) i else i.dec()
                                    selectedPositions.put(pos, true)
                                }

                                (items as MutableList).removeAt(index)
                                notifyItemRangeRemoved(index, 1)
                            }
                        }
                    }
                    // Cleared after the first successful result, whether or not a matching row was
                    // found.
                    filterTags = null
                }
            }
            Status.ERROR -> {
                if (swipeRefreshLayout.isRefreshing) {
                    // The spinner stops at once, before the connectivity check finishes.
                    swipeRefreshLayout.isRefreshing = false
                }

                // The toast waits for the connectivity check. It appears whether the check reports
                // online or offline, and not at all if the check errors or the view is gone.
                connectivityCheck = ReactiveNetwork
                    .checkInternetConnectivity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { Timber.d(it) },
                            onSuccess = {
                                Toast.makeText(context, activitiesByClassroom.message ?: getString(R.string.unknown_error), Toast.LENGTH_LONG).show()
                            }
                    )
            }
            else -> {}
        }
    }

    private fun observeUpdateActivityResponse(updateActivityResponse: Resource<*>?) {
        Timber.d("observeUpdateActivityResponse() called with: updateActivityResponse = $updateActivityResponse")

        updateActivityResponse ?: return

        when (updateActivityResponse.status) {
            Status.SUCCESS -> {
                // A successful update reloads the timeline from the first page.
                loadActivities()
            }
            Status.ERROR -> {
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }

                // Shown only while the fragment still has a context.
                context?.let { Toast.makeText(it, updateActivityResponse.message ?: "Unknown Error", Toast.LENGTH_SHORT).show() }
            }
            else -> {}
        }
    }

    /**
     * This state is shared by every instance and outlives any one fragment. reloadPending is used
     * up in onViewCreated, and filterTags after the next successful load.
     */
    companion object {
        var reloadPending: Boolean = false
        var filterTags: List<String>? = null
    }
}

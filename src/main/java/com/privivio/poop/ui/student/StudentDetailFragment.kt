/*
 * Shows one student's activities in a list and reloads them whenever the date, executor or
 * activity-type filter changes. The filter setters and the swipe-to-refresh listener write filter
 * state onto the view model, then call loadChildActivities with the student id read in onCreate.
 * Results come back through two LiveData observers registered in onActivityCreated. A successful
 * load rebuilds the adapter items as header rows followed by one row per activity. Load errors
 * show a toast after a network connectivity check, and that check is disposed together with the
 * view.
 */
package com.privivio.poop.ui.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_student_detail.*
import timber.log.Timber
import unnamed.ChildActivitiesQuery as ActivitiesByStudent
import unnamed.ActivityItem
import unnamed.BaseFragment
import unnamed.CarriedOutBy
import unnamed.StudentDetailViewModel as ChildActivitiesViewModel
import unnamed.DatePicker as DatePickerState
import unnamed.ExecutorType
import unnamed.FilterBy
import unnamed.Status
import unnamed.AppActivityType
import unnamed.StudentDetailAdapter
import unnamed.ActivityDetailItem
import unnamed.Student as StudentFilter
import unnamed.UpdateActivitiesMutation as UpdateActivityMutation
import java.util.Date
import javax.inject.Inject

class StudentDetailFragment : BaseFragment() {
    /**
     * Created lazily on first use, so the same adapter instance is reused when the fragment's view
     * is destroyed and recreated.
     */
    private val adapter by lazy { StudentDetailAdapter(this) }

    /**
     * Read from the "student_id" argument in onCreate and passed to every loadChildActivities
     * call.
     */
    lateinit var studentId: String

    /**
     * Holds the latest connectivity subscription started on a load error, so onDestroyView can
     * dispose it. Each new error overwrites this reference.
     */
    private var connectivityCheck: Disposable? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so injection must happen before
     * the first access.
     */
    val viewModel by viewModels<ChildActivitiesViewModel> { viewModelFactory }

    /**
     * Each setter changes one filter field, shows the progress bar and reloads. observeActivities
     * hides the bar when the result arrives.
     */
    fun setDate(date: Date) {
        viewModel.selectedDate = date
        progressBar.visibility = View.VISIBLE
        viewModel.loadChildActivities(studentId)
    }

    /**
     * The executor type is stored in studentDetails and the executor in selectedStudent.
     */
    fun setCarriedOutBy(executorType: ExecutorType?, executedBy: ActivitiesByStudent.ExecutedBy?) {
        viewModel.studentDetails = executorType
        viewModel.selectedStudent = executedBy
        progressBar.visibility = View.VISIBLE
        viewModel.loadChildActivities(studentId)
    }

    fun setActivityType(activityType: AppActivityType?) {
        viewModel.filter = activityType
        progressBar.visibility = View.VISIBLE
        viewModel.loadChildActivities(studentId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
        // they are registered again for each new view.
        viewModel.childActivities.observe(viewLifecycleOwner, Observer { observeActivities(it) })
        viewModel.attendanceRecords.observe(viewLifecycleOwner, Observer { observeUpdateActivityResponse(it) })
    }

    private fun observeActivities(activities: com.privivio.poop.commons.vo.Resource<List<ActivitiesByStudent.ActivitiesByStudent>>?) {
        Timber.d("observeActivities() called with: activities = [$activities]")
        // Both indicators are cleared before the null check, so any emission clears them,
        // including a null or LOADING one.
        progressBar.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false

        when (activities?.status ?: return) {
            Status.LOADING -> Unit
            Status.SUCCESS -> {
                val data = activities.data

                if (data != null) {
                    if (data.isEmpty()) {
                        // An empty result keeps the header rows and drops every ActivityItem row.
                        val list = adapter.items.filter { it !is ActivityItem }.toMutableList()
                        adapter.items = list

                        val datePickerIndex =
                            adapter.items.indexOfFirst { it is DatePickerState }
                        // If no date picker row is present, one is appended with the current date;
                        // otherwise the row at that index is replaced.
                        if (datePickerIndex < 0) adapter.items = list.apply { add(DatePickerState(viewModel.selectedDate)) }
                        else list[datePickerIndex] = DatePickerState(viewModel.selectedDate)
                        adapter.notifyItemChanged(datePickerIndex)
                    } else {
                        // The student and the action bar title come from the first activity. The
                        // title is left unchanged when the name is null.
                        val student = data.first().student
                        val name = student?.name

                        if (name != null) {
                            (activity as? AppCompatActivity)?.supportActionBar?.title = name
                        }

                        // The rows are ordered as student, date picker, carried-out-by and filter,
                        // followed by the activities.
                        val items =
                            mutableListOf<ActivityDetailItem>(StudentFilter(student))
                        items.add(DatePickerState(viewModel.selectedDate))
                        items.add(CarriedOutBy(data, studentId, 0))
                        items.add(FilterBy())

                        // Each activity becomes one row, which needs an attached context.
                        val activityItems = data.map {
                            ActivityItem(
                                it,
                                requireContext()
                            )
                        }
                        items.addAll(activityItems)

                        adapter.items = items
                    }
                }
            }
            // The check runs on the io scheduler and reports on the main thread, where the toast
            // is shown. A null message falls back to "Unknown Error".
            Status.ERROR -> {
                // The toast shows whenever the connectivity check completes, whatever its result.
                // Nothing is shown if the check itself fails, or once the view is gone.
                connectivityCheck = ReactiveNetwork
                    .checkInternetConnectivity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { Timber.d(it) }, onSuccess = {
                        Toast.makeText(
                            requireContext(),
                            activities.message ?: "Unknown Error",
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            }
            else -> Unit
        }
    }

    private fun observeUpdateActivityResponse(updateActivityResponse: Resource<List<UpdateActivityMutation.UpdateActivity>>?) {
        Timber.d("observeUpdateActivityResponse() called with: updateActivityResponse = $updateActivityResponse")

        // A null response returns without changing anything.
        when (updateActivityResponse?.status ?: return) {
            Status.LOADING -> progressBar.visibility = View.VISIBLE
            Status.SUCCESS -> {
                // A successful update reloads the activity list, so the change shows with the
                // current filters.
                viewModel.loadChildActivities(studentId)
                progressBar.visibility = View.GONE
            }
            Status.ERROR -> {
                Toast.makeText(
                    context,
                    updateActivityResponse.message ?: "Unknown Error",
                    Toast.LENGTH_SHORT
                ).show()

                progressBar.visibility = View.GONE
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        // Lets this fragment contribute items to the options menu.
        setHasOptionsMenu(true)

        // A missing argument becomes an empty string, and a blank id navigates back up.
        studentId = arguments?.getString("student_id") ?: ""

        if (studentId.isBlank()) {
            Timber.d("No valid student id provided")
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_student_detail, container, false)
    }

    override fun onDestroyView() {
        // Disposing the pending check here keeps its callback from showing a toast after the view
        // is gone.
        connectivityCheck?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            // A refresh resets every filter to its default (no executor, today's date, no activity
            // type) before reloading. The spinner is cleared in observeActivities.
            viewModel.selectedStudent = null
            viewModel.studentDetails = null
            viewModel.selectedDate = Date()
            viewModel.filter = null

            viewModel.loadChildActivities(studentId)
        }

        // Filters live in the view model, so a recreated view reloads with the filters it had
        // before.
        viewModel.loadChildActivities(studentId)
    }
}

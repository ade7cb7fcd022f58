/*
 * Shows one day's activities for one classroom as a grid with one row per student and one column
 * per activity type. Every date change, whether from the arrows, the today button or the picker,
 * goes through updateDate, which stores the date on dateViewModel and reloads it. The activities
 * observer then builds the cells, measures row heights and hands everything to the adapter. The
 * view models share state: date, selected classroom, classroom list and selected index. In
 * onCreate the filter is combined with the user and observed for the fragment's whole lifetime,
 * separately from the view.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.observe
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.infantcare.R
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.preferences.PoopPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_table.*
import timber.log.Timber
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

open class TableFragment : BaseFragment() {
    /**
     * Every view-model delegate below reads this factory lazily on first access, so it must be
     * injected before onCreate touches filterViewModel and sharedViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var poopPreferences: PoopPreferences

    /**
     * Created on first use and held by the fragment, so a recreated view gets the same adapter
     * instance again.
     */
    private val tableViewModel: ActivityListAdapter by lazy { ActivityListAdapter() }

    /**
     * Scoped to the activity, so the filter is shared with other fragments of that activity.
     */
    private val filterViewModel: FilterViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment and holds the current date, the selected classroom, the classroom
     * list and the loaded activities.
     */
    val dateViewModel: TableViewModel by viewModels { viewModelFactory }

    private val sharedViewModel: UserViewModel by activityViewModels { viewModelFactory }

    /**
     * The date is stored before loadActivities so the reload uses the new day. It writes to
     * textViewDate, so it may only be called while the view exists.
     */
    fun updateDate(date: Date) {
        dateViewModel.date = date
        textViewDate.text = date.formatYearDateAbbrevMonth(requireContext())
        dateViewModel.loadActivities()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        // The combination emits only once both the filter and the user hold a value.
        // distinctUntilChanged then drops results equal to the previous one.
        filterViewModel.filter
            .zip(sharedViewModel.user(), UserYearMapper::invoke)
            .distinctUntilChanged()
            .observe(this, FilterObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_table, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")

        // Tablets place the filters side by side with a fixed five-increment spinner width, while
        // phones stack them with a full-width spinner. requestLayout is needed because
        // layoutParams are changed in place.
        if (resources.getBoolean(R.bool.isTablet)) {
            linearLayoutFilters.orientation = LinearLayout.HORIZONTAL
            spinnerFilterClassroom.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            spinnerFilterClassroom.width = resources.getDimensionPixelSize(R.dimen.material_increment_5x)
            spinnerFilterClassroom.requestLayout()
        } else {
            linearLayoutFilters.orientation = LinearLayout.VERTICAL
            spinnerFilterClassroom.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            spinnerFilterClassroom.requestLayout()
        }

        tableView.setHasFixedWidth(true)
        tableView.setAdapter(tableViewModel)

        // Steps back one day through updateDate, so the label and the reload stay in step with the
        // stored date.
        imageViewCaretLeft.setOnClickListener {
            val previousDate = dateViewModel.date.subtract1Day()
            updateDate(previousDate)
        }

        // The label is filled from the stored date rather than today, so a recreated view keeps
        // showing the day that was chosen.
        textViewDate.text = dateViewModel.date.formatYearDateAbbrevMonth(requireContext())

        textViewDate.setOnClickListener {
            launchOrFocusDatePicker(
                WeakReference(this),
                parentFragmentManager,
                PickerMode.ACTIVITY,
                true,
                true
            )
        }

        imageViewCaretRight.setOnClickListener {
            val nextDate = dateViewModel.date.add1Day()
            updateDate(nextDate)
        }

        imageViewToday.setOnClickListener {
            updateDate(DateOffsets.now)
        }

        // Day of month only, in the default locale: the 2nd shows "02". It is read once when the
        // view is created.
        textViewToday.text = SimpleDateFormat("dd").format(DateOffsets.now)

        // Items must be Classroom instances or the cast throws. Selecting stores the classroom
        // and its index, then loads the day again.
        spinnerFilterClassroom.setOnSpinnerItemSelectedListener(TableClassroomSpinnerListener(this))

        // Tied to the view lifecycle, so updates stop when the view is destroyed. A null resource
        // or status falls through to the empty else branch.
        dateViewModel.activities.observe(viewLifecycleOwner) { activitiesGroupedByClassAndStudent ->
            Timber.d("observeTableActivities() called with: activitiesGroupedByClassAndStudent = $activitiesGroupedByClassAndStudent")

            when (activitiesGroupedByClassAndStudent?.status) {
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    // Only the classroom whose name equals the selected one's name is drawn. With
                    // no selection, only a classroom with a null name matches. If nothing matches,
                    // the table keeps its old content, but the spinner and progress bar are still
                    // updated.
                    val selectedClassroom = dateViewModel.selectedClassroom
                    activitiesGroupedByClassAndStudent.data?.firstOrNull {
                        it.name == selectedClassroom?.name
                    }?.run {
                        // A classroom without students yields an empty table. Each cell's index is
                        // its column position 0 to 5 and is passed to ActivityComparator, and a
                        // student without activities gets a null builder.
                        val students = this.students.orEmpty()
                        // one row per student, one cell per activity type
                        val cellItems = students.map { student ->
                            listOf(
                                AppActivityType.REST,
                                AppActivityType.FEED,
                                AppActivityType.POOP,
                                AppActivityType.HYGIENE,
                                AppActivityType.HEAL,
                                AppActivityType.OTHER
                            ).mapIndexed { index, activityType ->
                                ActivityCell(
                                    type = activityType,
                                    builder = student.activities
                                        ?.filter { it.appActivityType() == activityType }
                                        ?.sortedWith(ActivityComparator(index))
                                        ?.toActivityLinks(this@TableFragment)
                                )
                            }
                        }

                        // row height is the tallest measured cell, but at least three increments
                        tableViewModel.positions = cellItems.map { row ->
                            row.map { it.builder }
                                .map { builder ->
                                    val context = requireContext()
                                    // Each cell's text is measured off-screen at subheading size.
                                    // The width is capped at 236 dp using the system density, for
                                    // example 472 px at density 2.0, and the height is left
                                    // unbounded so wrapped lines count.
                                    val textSizePx = resources.getDimensionPixelSize(
                                        R.dimen.material_typography_tall_subheading_text_size
                                    )
                                    val maxWidth = (236 * Resources.getSystem().displayMetrics.density).toInt()
                                    TextView(context).run {
                                        this.text = builder
                                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                                        measure(
                                            View.MeasureSpec.makeMeasureSpec(
                                                maxWidth,
                                                View.MeasureSpec.AT_MOST
                                            ),
                                            View.MeasureSpec.makeMeasureSpec(
                                                0,
                                                View.MeasureSpec.UNSPECIFIED
                                            )
                                        )
                                        this.measuredHeight
                                    }
                                }.maxOrNull().let {
                                    // A floor of three increments applies: a tallest cell of 40 px
                                    // against a 144 px increment gives 144. The result is one
                                    // height per student, in the same order as rowHeaders.
                                    maxOf(
                                        it ?: 0,
                                        resources.getDimensionPixelSize(R.dimen.material_increment_3x)
                                    )
                                }
                        }

                        // Headers follow AppActivityType declaration order. They line up with the
                        // cells only while that order matches the cell list above.
                        val columnHeaders = AppActivityType.values().map {
                            ColumnHeader(it)
                        }
                        val rowHeaders = students.map {
                            RowHeader(it)
                        }
                        // Columns, rows and cells are passed together, so the row headers and row
                        // heights must stay in the same student order.
                        tableViewModel.setAllItems(columnHeaders, rowHeaders, cellItems)
                    }
                    dateViewModel.classrooms?.run {
                        // The data source is reattached on every success. The spinner is hidden
                        // unless there is more than one classroom, so a single classroom gives
                        // GONE.
                        spinnerFilterClassroom.attachDataSource(this)
                        spinnerFilterClassroom.visibility =
                            if (this.size > 1) View.VISIBLE else View.GONE
                    }
                    // The picked classroom's index is applied to the spinner.
                    dateViewModel.selectedClassroomIndex?.run {
                        spinnerFilterClassroom.setSelectedIndex(this)
                    }

                    // The progress bar is hidden only after the table and spinner are updated.
                    progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    // Connectivity is checked on the io scheduler and the result is handled on the
                    // main thread. The toast appears only when online, and errors from the check
                    // itself are just logged.
                    ReactiveNetwork.checkInternetConnectivity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { Timber.d(it) }, onSuccess = { isConnectedToInternet ->
                            if (isConnectedToInternet) {
                                // The check finishes asynchronously, so the fragment may already
                                // be detached and have no context.
                                context?.let {
                                    Toast.makeText(it, R.string.alert_something_wrong, Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                    // The bar is hidden right away, without waiting for the connectivity check.
                    progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    companion object {
        val TAG: String = TableFragment::class.java.simpleName
    }
}

/*
 * Builds the rows of a fragment's timeline list. One RecyclerView adapter maps each row model
 * (classroom filter, executor picker, activity-type filter, day header, grouped activity, medical
 * instruction) to a view type, creates a matching inner view and fills it in bindView. Filter rows
 * write the user's choice back to the fragment through setExecutorType, or through
 * poopPreferences.activityType followed by loadActivities, and so drive the next item list.
 * Display rows only read their item. Each row view inflates its layout once and memoises its
 * findViewById lookups. Activity rows host nested RecyclerViews with small adapters for student
 * avatars, media thumbnails and medicines.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.privivio.infantcare.R
import com.privivio.poop.data.model.Student

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Calendar

import org.angmarch.views.NiceSpinner
import org.threeten.bp.LocalDateTime
import unnamed.DateRangeDisplay as MedicineDateRangeSetter
import unnamed.DateTimePickerListener as WakeTimeDateSetListener
import unnamed.FilterActivity as FilterActivityModel
import unnamed.MediaItem as MediaThumbnail
import unnamed.toUtilDate as toSingaporeDate

/**
 * The fragment is kept so filter rows and the wake-time button can call back into it; the item
 * list itself is the inherited items of BaseProgressAdapter.
 */
class TimelineAdapter(
    val fragment: PoopTimelineFragment
) : BaseProgressAdapter<TimelineRow>() {

    /**
     * requireContext runs once, when the adapter is constructed, so the adapter must be created
     * while the fragment is attached. Every row view is built with this context.
     */
    val context = fragment.requireContext()
    val parentFragment get() = fragment

    /**
     * Positions at or past items.size are left to the base class. A medical-instruction group gets
     * two view types because the pinned flag is fixed when MedicalInstructionView is constructed.
     * A recycled view could not switch its border otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) return super.getItemViewType(position)

        val activityItem = items[position]

        return when (activityItem) {
            is FilterClassroom -> TimelineViewType.FILTER_CLASSROOM.viewType
            is CarriedOutByPicker -> TimelineViewType.CARRIED_OUT_BY_PICKER.viewType
            is FilterActivityModel -> TimelineViewType.FILTER_ACTIVITY.viewType
            is DateHeaderItem -> TimelineViewType.DAY.viewType
            is TimelineGroupedActivity -> {
                val item = items[position] as TimelineGroupedActivity
                // Only the MEDICAL_INSTRUCTION subtype selects the medical layout. Any other
                // subtype, including null, falls through to GROUPED_ACTIVITY.
                if (item.activitySubtype == ActivityCategory.MEDICAL_INSTRUCTION) {
                    if (item.isPinned) TimelineViewType.PINNED_MEDICAL_INSTRUCTION.viewType
                    else TimelineViewType.MEDICAL_INSTRUCTION.viewType
                } else {
                    TimelineViewType.GROUPED_ACTIVITY.viewType
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the view's class, which createItemView chose from the view type. The cast of
     * items[position] in each branch therefore matches the model class that getItemViewType saw
     * for that position. A view of any other class is left untouched.
     */
    override fun bindView(view: View, position: Int) {
        if (view is FilterClassroomView) {
            val item = items[position] as FilterClassroom

            (view.findViewCached(R.id.spinnerFilterClassroom) as NiceSpinner)
                .attachDataSource(item.classrooms)

            // The selection is restored after attachDataSource, so the index refers to the
            // classroom list just attached. With no selected classroom the spinner keeps whatever
            // index it had.
            val classroom = item.selectedClassroom

            if (classroom != null) {
                (view.findViewCached(R.id.spinnerFilterClassroom) as NiceSpinner)
                    .setSelectedIndex(item.classrooms.indexOf(classroom))
            }

            (view.findViewCached(R.id.spinnerFilterClassroom) as NiceSpinner)
                .setOnSpinnerItemSelectedListener(ClassroomSpinnerListener(view))
        } else if (view is CarriedOutByPickerView) {
            (view.findViewCached(R.id.materialButtonExecutorPerson) as MaterialButton).gone()
        } else if (view is FilterActivityView) {
            // Called on every bind, so each bind replaces the click lambda. The toggle behaviour
            // it implements lives in setupAdapterListener.
            view.setupAdapterListener()
        } else if (view is DayView) {
            // A null date leaves the day label empty.
            val date = items[position] as DateHeaderItem
            val isLast = position == items.lastIndex

            (view.findViewCached(R.id.textViewDay) as TextView).text = date.date?.let {
                val todayString = view.context.getString(R.string.today)
                val yesterdayString = view.context.getString(R.string.yesterday)

                when {
                    // The second test shifts the header time forward one day. For example, a
                    // header at 23:00 yesterday becomes 23:00 today and reads as yesterday. Any
                    // older date is printed with the day number, full month name and year.
                    DateUtils.isToday(it.time) -> todayString
                    DateUtils.isToday(it.time + DateUtils.DAY_IN_MILLIS) -> yesterdayString
                    else -> SimpleDateFormat("dd MMMM yyyy").format(it)
                }
            }

            // Only the final position passes false, so the connecting line stops at the last row
            // of the timeline.
            view.findViewCached(R.id.viewBottomVerticalLine)!!.visible(isLast.not())

        } else if (view is GroupedActivityView) {
            val groupedActivity = items[position] as TimelineGroupedActivity
            val isLast = position == items.lastIndex
            // isLast is computed here, from the adapter's full list, because the row view cannot
            // see its neighbours.
            view.bindGroupedActivity(groupedActivity, isLast)
        } else if (view is MedicalInstructionView) {
            val groupedActivity = items[position] as TimelineGroupedActivity
            val isLast = position == items.lastIndex
            view.bindMedicalInstruction(groupedActivity, isLast)
        }
    }

    /**
     * Row views are plain layouts built in code. An unrecognised view type falls back to a
     * classroom-filter view.
     */
    override fun createItemView(parent: ViewGroup, viewType: Int) = when (viewType) {
        TimelineViewType.FILTER_CLASSROOM.viewType -> FilterClassroomView(this.context)
        TimelineViewType.CARRIED_OUT_BY_PICKER.viewType -> CarriedOutByPickerView(this.context)
        TimelineViewType.FILTER_ACTIVITY.viewType -> FilterActivityView(this.context)

        TimelineViewType.DAY.viewType -> DayView(this.context)
        TimelineViewType.GROUPED_ACTIVITY.viewType -> GroupedActivityView(this.context)
        TimelineViewType.MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(this.context, false)
        TimelineViewType.PINNED_MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(
            this.context,
            true
        )

        else -> FilterClassroomView(this.context)
    }

    /**
     * Inner class, so the view can hand the enclosing adapter to its spinner listener through
     * parentAdapter.
     */
    inner class FilterClassroomView(context: Context) : FrameLayout(context) {
        private val viewCache = HashMap<Int, View?>()
        val parentAdapter get() = this@TimelineAdapter

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_timeline_filter_classroom, this, true)

            // RecyclerView.LayoutParams are set here because the view is created in code rather
            // than inflated with the list as parent. The row fills the list width.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The first lookup of an id runs findViewById and stores the result. Later lookups reuse
         * it, which holds because the inflated hierarchy is never replaced. A null result is
         * looked up again next time, since getOrPut treats a stored null as absent.
         */
        fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * The toggle-group listener is attached once in init rather than in bindView, so rebinding
     * never stacks listeners. Each button change reports its own checked or unchecked event.
     */
    inner class CarriedOutByPickerView(context: Context) : FrameLayout(context) {
        private val viewCache = HashMap<Int, View?>()

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_student_detail_carried_out_by, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            (findViewCached(R.id.buttonGroupFilterByExecutor) as MaterialButtonToggleGroup)
                .addOnButtonCheckedListener { group, checkedId, isChecked ->
                    if (isChecked) {
                        // An uncheck that leaves no button checked clears the executor filter, as
                        // does a checked id other than the two known buttons. The second argument
                        // is always null here.
                        when (checkedId) {
                            R.id.materialButtonExecutorFamily -> {
                                fragment.setExecutorType(ExecutorType.FAMILY, null)
                            }
                            R.id.materialButtonExecutorSchool -> {
                                fragment.setExecutorType(ExecutorType.SCHOOL, null)
                            }

                            else -> {
                                fragment.setExecutorType(null, null)
                            }
                        }
                    } else if (group.checkedButtonId == View.NO_ID) {
                        fragment.setExecutorType(null, null)
                    }
                }
        }

        fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * The grid adapter is lazy but is forced in init, so it exists before any bind.
     */
    inner class FilterActivityView(context: Context) : FrameLayout(context) {
        private val adapter by lazy { FilterActivityAdapter(context) }
        private val viewCache = HashMap<Int, View?>()

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_timeline_filter_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // This view declares no findViewCached helper, so the grid is fetched through the
            // cache map directly.
            viewCache.getOrPut(R.id.recyclerViewFilterActivity) { findViewById(R.id.recyclerViewFilterActivity) }
                .apply {
                    this as RecyclerView
                    layoutManager = GridLayoutManager(context, 6)
                    // The selection mode is set on the adapter before it is attached to the grid.
                    this@FilterActivityView.adapter.selectionMode = SelectionMode.SINGLE
                    adapter = this@FilterActivityView.adapter
                }

            // The grid holds every activity type in declaration order, one row of six. A click
            // position therefore maps straight to an enum value.
            adapter.items = AppActivityType.values().asList()
        }

        /**
         * A click on the type already in the preferences clears the highlight and the filter. A
         * click on any other type makes it the filter. Either way the fragment reloads. For
         * example, with filter X, tapping X gives null and tapping Y gives Y.
         */
        fun setupAdapterListener() {
            adapter.onItemClick = { _, clickPosition ->
                val thisActivityType = adapter.items[clickPosition]

                if (fragment.poopPreferences.activityType == thisActivityType) {
                    adapter.clearSelection()
                    fragment.poopPreferences.activityType = null
                    fragment.loadActivities()
                } else {
                    fragment.poopPreferences.activityType = thisActivityType
                    fragment.loadActivities()
                }
            }
        }
    }

    /**
     * Renders one activity type per cell. Selection state comes from the inherited
     * selectedPositions, not from the fragment's preferences.
     */
    class FilterActivityAdapter(val context: Context) :
        SelectableAdapter<AppActivityType>() {
        override fun bindView(view: View, position: Int) {
            if (view is FilterActivityItemView) {
                val activityType = items[position]
                // Positions never selected read as false through the default argument.
                val wasSelected = selectedPositions.get(position, false)

                (view.findViewCached(R.id.imageViewFilterActivityTypeImage) as CircleImageView)
                    .setImageDrawableCompat(activityType.imageResource)

                (view.findViewCached(R.id.imageViewFilterActivityTypeImage) as CircleImageView).borderWidth = if (wasSelected) view.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0

                (view.findViewCached(R.id.textViewFilterActivityTypeName) as TextView).isSelected = wasSelected
                (view.findViewCached(R.id.textViewFilterActivityTypeName) as TextView)
                    .text = view.context.getString(activityType.nameResource)
            }
        }

        /**
         * Every cell uses the same item view; viewType is ignored.
         */
        override fun createItemView(parent: ViewGroup, viewType: Int) =
            FilterActivityItemView(context)

        /**
         * Nested (not inner) class, so it needs no adapter instance and only the given context.
         */
        class FilterActivityItemView(context: Context) : RelativeLayout(context) {
            private val viewCache = HashMap<Int, View?>()

            init {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_timeline_filter_activity_activity, this, true)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
        }
    }

    /**
     * Holds only the layout; bindView in the outer adapter fills the date text and the connecting
     * line.
     */
    inner class DayView(context: Context) : FrameLayout(context) {
        private val viewCache = HashMap<Int, View?>()

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_day, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Item decorations and layout managers are set once in init. Adding them in bind would stack
     * another decoration on each recycle. The avatar list uses a negative spacing of two grid
     * units, so neighbouring avatars overlap. Thumbnails are separated by half a grid unit.
     */
    inner class GroupedActivityView(context: Context) : FrameLayout(context) {

        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }
        private val viewCache = HashMap<Int, View?>()

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_timeline_grouped_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            (findViewCached(R.id.recyclerViewStudentProfileImages) as RecyclerView)
                .apply {
                    // Both reverseLayout (the third argument) and stackFromEnd are set on the
                    // avatar list.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
                        stackFromEnd = true
                    }
                    adapter = studentProfileImageAdapter
                    addItemDecoration(SpacingItemDecoration(-context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt()))
                }

            (findViewCached(R.id.recyclerViewMediaThumbnail) as RecyclerView)
                .apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = mediaThumbnailAdapter
                    addItemDecoration(SpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
                }
        }

        /**
         * Fills every part of the row on each call, including resetting visibility and texts,
         * because the view may be recycled from a row of another activity.
         */
        fun bindGroupedActivity(
            groupedActivity: TimelineGroupedActivity,
            isLast: Boolean
        ) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            // Group entries without a Student object are dropped from the avatars.
            studentProfileImageAdapter.items = students.mapNotNull { it.student }

            // The card background marks the executor: family activities get one background and
            // every other executor, including null, gets the other.
            if (activity.executorType == ExecutorType.FAMILY) {
                (findViewCached(R.id.linearLayout) as LinearLayout)
                    .background = context.drawable(R.drawable.background_rounded_corner_cyan_50_border_grey)
            } else {
                (findViewCached(R.id.linearLayout) as LinearLayout)
                    .background = context.drawable(R.drawable.background_rounded_corner_white_border_grey)

            }
            // Null media give an empty list, and the thumbnail strip is hidden whenever the list
            // is empty.
            mediaThumbnailAdapter.items = activity.medias?.map { MediaThumbnail(it.mediaType, it.url, it.thumbnail) } ?: arrayListOf()
            (findViewCached(R.id.recyclerViewMediaThumbnail) as RecyclerView).visibility =
                if (mediaThumbnailAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE

            (findViewCached(R.id.textViewStudentName) as TextView).text = if (activity.executorType == ExecutorType.FAMILY) students.mapNotNull { it.student?.name }.joinToString() else students.names(context, context.getString(R.string.from))
            // Branches 1 and 5 below read this TextView's current text as a prefix. The subtype
            // name must therefore be written here, before the when; a recycled row first drops
            // the last row's label, so no subtype shows none.
            (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text = ""
            (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).setLeadingDrawable(null)
            groupedActivity.activitySubtype?.let {
                (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text =
                    context.getString(it.nameResource)
                (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView)
                    .setLeadingDrawable(ContextCompat.getDrawable(context, it.imageResource))
            }

            // activityInfo may be null, and each branch below checks the fields it needs.
            val activityType = groupedActivity.activityType
            val activityInfo = groupedActivity.activityInfo

            (findViewCached(R.id.buttonWakeTime) as Button).visibility = View.GONE
            // Branches follow the declaration order of the activity categories
            when (activityType.ordinal) {
                // The wake-time button was hidden just before the when, so only this branch can
                // show it. It shows only for a school-executed activity that has no end time yet.
                0 -> {
                    (findViewCached(R.id.buttonWakeTime) as Button)
                        .apply {
                            visibility = if (activity.executorType == ExecutorType.SCHOOL && activity.endTime == null) View.VISIBLE else View.GONE

                            // The click handler is set whatever the visibility, and does nothing
                            // when the activity has no start time.
                            setOnClickListener {
                                activity.startTime?.let {
                                    val date = it.toJavaDate()
                                    val activityIds = groupedActivity.activityIds.toTypedArray()

                                    val now = Calendar.getInstance()
                                    // The picker opens on today's date, and the start time's day
                                    // is the earliest date it allows. The listener receives every
                                    // activity id of the group, so all grouped activities are
                                    // updated together.
                                    DatePickerDialog(
                                        fragment.requireContext(),
                                        WakeTimeDateSetListener(fragment, activityIds, now),
                                        now[Calendar.YEAR],
                                        now[Calendar.MONTH],
                                        now[Calendar.DAY_OF_MONTH]
                                    ).apply {
                                        datePicker.minDate = date.time
                                    }
                                        .show()
                                }
                            }
                        }
                }
                // Appends feed details to the subtype label. For example, with feed type F and a
                // volume of 120 in some unit, the text becomes the label, then ", F - 120 " and
                // the unit's raw value. Without a feed type the label stays as is.
                1 -> {
                    var info = (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text.toString()
                    val feedType = activityInfo?.feedType
                    if (activityInfo != null && feedType != null) {
                        val amount = activityInfo.volume?.let { " - ${it.first} ${it.second.rawValue()}" } ?: ""
                        info = info + ", " + context.getString(feedType.nameResource) + amount
                    }
                    (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text = info
                }
                // Starts from an empty string, so this branch replaces the subtype label. A
                // texture yields its name, and its icon replaces the leading drawable. A colour
                // then adds ", " and the colour name. No texture leaves the text empty, whatever
                // the colour.
                2 -> {
                    var info = ""
                    val diaperType = activityInfo?.texture
                    if (activityInfo != null && diaperType != null) {
                        (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView)
                            .setLeadingDrawable(ContextCompat.getDrawable(context, diaperType.imageResource))
                        info = "" + context.getString(diaperType.nameResource)
                        activityInfo.color?.let {
                            info = info + ", " + context.getString(it.nameResource)
                        }
                    }
                    (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text = info
                }
                // Appends ", " and the inventory name to the subtype label when an inventory is
                // present.
                5 -> {
                    var info = (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text.toString()
                    activityInfo?.inventory?.let {
                        info = info + ", " + context.getString(it.nameResource)
                    }
                    (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView).text = info
                }
                else -> {
                }
            }

            (findViewCached(R.id.textViewActivityTime) as TextView).visibility =
                if (ActivityCategory.ADMINISTER_MEDICINE != groupedActivity.activitySubtype) View.VISIBLE else View.GONE
            (findViewCached(R.id.textViewActivityTime) as TextView).text = context.let { c ->
                var activityTime = ""
                // With no start time the time text is empty. With a start but no end only the
                // start time is shown. An end adds the range and duration, except for medical
                // instructions. For example, a start at 9:00 and an end at 10:30 give a difference
                // of 5,400,000 ms, which formatDuration renders.
                if (activity.startTime != null) {
                    activityTime = "" + activity.startTime?.let { (it.toJavaDate() formatTime12H c) }
                    activity.endTime?.let { endTime ->
                        val endDate = endTime.toJavaDate()
                        // The difference is in milliseconds.
                        val duration = endDate.time - (activity.startTime?.toJavaDate()?.time ?: 0L)
                        if (groupedActivity.activitySubtype != ActivityCategory.MEDICAL_INSTRUCTION) {
                            val fromTo = c.getString(R.string.from_to)
                            activityTime = activityTime + " " + fromTo + " " + (endDate formatTime12H c) + " (" + duration.formatDuration(c) + ")"
                        }
                    }
                }
                activityTime
            }

            (findViewCached(R.id.textViewActivityDetails) as TextView).text =
                activity.details
            (findViewCached(R.id.textViewActivityDetails) as TextView).visibility =
                if ((findViewCached(R.id.textViewActivityDetails) as TextView).text.isNotEmpty()) View.VISIBLE else View.GONE

            (findViewCached(R.id.imageViewActivityType) as CircleImageView)
                .setImageDrawableCompat(activityType.imageResource)

            (findViewCached(R.id.textViewActivityType) as TextView)
                .text = context.getString(activityType.nameResource)
            (findViewCached(R.id.textViewActivityCreatedBy) as TextView)
                .text = context.getString(R.string.by_name, activity.executedBy?.name)

            (findViewCached(R.id.textViewDay) as TextView).visibility = View.GONE
            // Same connecting-line rule as the day header: drawn below every row except the last.
            findViewCached(R.id.viewBottomVerticalLine)!!.visible(isLast.not())
        }

        /**
         * Same memoised lookup as the other row views, holding one entry per id used by the card.
         */
        fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }

        /**
         * Inner class of the row view; its own context property shadows the row's context within
         * the adapter.
         */
        inner class MediaThumbnailAdapter(val context: Context) : SelectableAdapter<MediaThumbnail>() {
            override fun bindView(view: View, position: Int) {
                if (view is MediaThumbnailItemView) {
                    val media = items[position]
                    // The image is loaded from the full media url.
                    view.findViewCached(R.id.imageViewMediaThumbnail).apply {
                        this as ImageView
                        this.loadImage(media.url)


                        // Only media that carry a thumbnail get a click handler; a recycled view
                        // drops the last media's.
                        if (media.thumbnail != null) {
                            this.setOnClickListener(
                                ThumbnailClickListener(
                                    this,
                                    media
                                )
                            )
                        } else {
                            this.setOnClickListener(null)
                        }
                    }
                    (view.findViewCached(R.id.imageViewPlayIcon) as ImageView).visibility =
                        if (media.mediaType == MediaType3.VIDEO) View.VISIBLE else View.GONE
                }
            }

            override fun createItemView(parent: ViewGroup, viewType: Int) =
                MediaThumbnailItemView(context)

            /**
             * Width wraps the content and height fills the strip, so thumbnails line up side by
             * side in the horizontal list.
             */
            inner class MediaThumbnailItemView(context: Context) : RelativeLayout(context) {
                private val viewCache = HashMap<Int, View?>()

                init {
                    LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
            }
        }


    }

    /**
     * pinned is fixed per view instance, which is why getItemViewType gives pinned instructions
     * their own type.
     */
    inner class MedicalInstructionView(context: Context, val pinned: Boolean) : FrameLayout(context) {

        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val medicineAdapter by lazy { MedicineAdapter(context) }
        private val viewCache = HashMap<Int, View?>()

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_timeline_medical_instruction, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            (findViewCached(R.id.recyclerViewStudentProfileImages) as RecyclerView)
                .apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
                        stackFromEnd = true
                    }
                    adapter = studentProfileImageAdapter
                    addItemDecoration(SpacingItemDecoration(-context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt()))
                }


            (findViewCached(R.id.recyclerViewMedicine) as RecyclerView)
                .apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = medicineAdapter
                    addItemDecoration(SpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
                }
        }

        /**
         * The title, cancellation suffix and cancellation section are all rebuilt on each bind, so
         * a recycled card carries no state from its previous instruction.
         */
        fun bindMedicalInstruction(
            groupedActivity: TimelineGroupedActivity,
            isLast: Boolean
        ) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            studentProfileImageAdapter.items = students.mapNotNull { it.student }

            (findViewCached(R.id.textViewActivitySubtypeOrActivityInfo) as TextView)
                .text = buildSpannedString {
                // The title always begins with the medical-instruction string. Only the appended
                // cancellation suffix gets a colour span.
                append(resources.getString(R.string.medical_instruction))

                // The cancelled suffix is added only when the cancellation is approved (time and
                // approver). This is the same condition that shows the cancellation section below.
                activity.cancel?.let { cancel ->
                    ifBothNotNull(cancel.approvedAt, cancel.approvedBy) { _, _ ->
                        append(
                            " - " + resources.getString(R.string.cancelled),
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.colorCancel)
                            ),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // The border colour follows the view's construction-time pinned flag, not the
            // activity's own pinned field.
            if (pinned) {
                (findViewCached(R.id.linearLayout) as LinearLayout)
                    .background = context.drawable(R.drawable.background_rounded_corner_white_border_primary)
            } else {
                (findViewCached(R.id.linearLayout) as LinearLayout)
                    .background = context.drawable(R.drawable.background_rounded_corner_white_border_grey)
            }

            (findViewCached(R.id.recyclerViewMedicine) as RecyclerView).suppressLayout(false)
            // The instruction's start and end times are stored on the medicine adapter before its
            // items change.
            medicineAdapter.medicineStartTime = activity.startTime
            medicineAdapter.medicineEndTime = activity.endTime
            // Null medicines give an empty list. The medicine list is unsuppressed only around
            // this update, so the change can request a layout. Between binds it stays suppressed,
            // which in RecyclerView defers layout requests and blocks scrolling.
            medicineAdapter.items = activity.medicines ?: arrayListOf()
            (findViewCached(R.id.recyclerViewMedicine) as RecyclerView).suppressLayout(true)
            (findViewCached(R.id.textViewStudentName) as TextView).text = students.names(context, context.getString(R.string.from))

            (findViewCached(R.id.imageViewActivityType) as CircleImageView).setImageDrawableCompat(R.drawable.ic_heal)
            (findViewCached(R.id.textViewActivityType) as TextView).text = context.getString(R.string.heal)

            (findViewCached(R.id.textViewApproved) as TextView).visibility =
                if (activity.approvedBy != null) View.VISIBLE else View.GONE
            (findViewCached(R.id.textViewApproved) as TextView).text = resources.getString(R.string.when_approved_and_created_by, activity.created?.toSingaporeDate()?.formatYearDateTime(context), activity.approvedBy?.name)

            (findViewCached(R.id.textViewCreated) as TextView).text =
                activity.requestedBy?.name?.let {
                    // A requester name selects the HTML string, parsed so its markup renders.
                    // Without one, the executor's name is shown instead.
                    HtmlCompat.fromHtml(resources.getString(R.string.requested_by_via_lfr, it), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } ?: context.getString(R.string.by_name, activity.executedBy?.name)

            ((findViewCached(R.id.textViewCancellation) as TextView).parent as View).visibility =
                if (activity.cancel?.approvedAt != null && activity.cancel?.approvedBy != null) View.VISIBLE else View.GONE
            (findViewCached(R.id.textViewCancellation) as TextView).text = buildSpannedString {
                // A null cancellation time becomes an empty string. indexOf then returns 0, and
                // the colour span covers zero characters.
                val cancelledAt = activity.cancel?.canceledAt ?: ""
                val cancelledBy = activity.cancel?.canceledBy?.name

                // Both values are passed into the string resource. The time is then located in the
                // formatted result so that only that substring is coloured.
                val result = resources.getString(R.string.cancellation_by, cancelledBy, cancelledAt)

                // The span starts at the first occurrence of the time in the formatted text. If
                // the name happened to contain the same text earlier, that occurrence would be
                // coloured.
                val startIndex = result.indexOf(cancelledAt, 0, false)

                append(result)

                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.warm_grey)
                    ),
                    startIndex,
                    startIndex + cancelledAt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            (findViewCached(R.id.textViewDay) as TextView).visibility = View.GONE
            // This reads the activity's own pinned field. A pinned activity keeps the line's space
            // but never draws it; otherwise the usual last-row rule applies. INVISIBLE, unlike
            // GONE, keeps the layout height.
            if (activity.pinned == true) {
                findViewCached(R.id.viewBottomVerticalLine)!!.visibility = View.INVISIBLE
            } else {
                findViewCached(R.id.viewBottomVerticalLine)!!.visible(isLast.not())
            }

        }

        /**
         * Same memoised lookup as the other row views.
         */
        fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }

        /**
         * Inner class of the instruction view, created lazily once per card.
         */
        inner class MedicineAdapter(val context: Context) :
            SelectableAdapter<TimelineActivitiesQuery.Medicine>() {

            /**
             * These times are written by bindMedicalInstruction before each item update.
             */
            var medicineStartTime: LocalDateTime? = null
            var medicineEndTime: LocalDateTime? = null

            /**
             * Rows are numbered from one by position, so the first medicine reads as number 1.
             */
            override fun bindView(view: View, position: Int) {
                if (view is MedicineItemView) {
                    val medicine = items[position]

                    (view.findViewCached(R.id.textViewMedicineOrder) as TextView)
                        .text = view.context.getString(R.string.medicine_no, position+1)

                    (view.findViewCached(R.id.textViewMedicine) as TextView)
                        .text = medicine.name

                    // Each date is parsed only when present; a missing start or end date stays
                    // null.
                    val startTime = medicine.startDate?.parseQueryDate()
                    val endTime = medicine.endDate?.parseQueryDate()

                    // When ifBothNotNull yields null, the no-date layout is applied instead of the date
                    // range.
                    ifBothNotNull(startTime, endTime, MedicineDateRangeSetter(view))
                        ?: MedicineNoDateSetter(view).invoke()
                }
            }

            /**
             * The view type is ignored; every row uses the same layout.
             */
            override fun createItemView(parent: ViewGroup, viewType: Int) = MedicineItemView(context)

            /**
             * Overridden with an empty body, so no click handling is installed through this hook
             * for medicine rows.
             */
            override fun bindClickListener(
                viewHolder: PlainViewHolder,
                clickPosition: (PlainViewHolder) -> Int
            ) {
                // NO-OP
            }

            /**
             * Inner class, so medicineAdapter exposes the owning adapter to code that holds only
             * the view, such as the date setters given the view.
             */
            inner class MedicineItemView(context: Context) : FrameLayout(context) {
                private val viewCache = HashMap<Int, View?>()
                val medicineAdapter get() = this@MedicineAdapter

                init {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_timeline_medical_instruction_medicine, this, true)
                    // Each medicine row fills the list's width and wraps its height.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                }

                fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
            }
        }


    }

    /**
     * Shared by both activity row types. It shows one avatar per student, plus a sick marker.
     */
    class StudentProfileImageAdapter(val context: Context) : SelectableAdapter<Student>() {
        override fun bindView(view: View, position: Int) {
            if (view is StudentProfileImageItemView) {
                val student = items[position]

                (view.findViewCached(R.id.imageViewStudentProfileImage) as CircleImageView)
                    .loadImage(student.profileImage)

                (view.findViewCached(R.id.imageViewStudentIsSick) as CircleImageView).visibility =
                    if (student.isSick ?: false) View.VISIBLE else View.GONE
            }
        }

        /**
         * Every avatar uses the same view; the view type is ignored.
         */
        override fun createItemView(parent: ViewGroup, viewType: Int) =
            StudentProfileImageItemView(
                context
            )

        /**
         * Nested class, so it needs only a context and no adapter instance.
         */
        class StudentProfileImageItemView(context: Context) : RelativeLayout(context) {
            private val viewCache = HashMap<Int, View?>()

            init {
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_timeline_grouped_activity_student_profile_image,
                        this,
                        true
                    )
                // Width wraps the avatar and height fills the list, matching the horizontal avatar
                // strip.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            }

            // Same memoised lookup as the other row views.
            fun findViewCached(id: Int) = viewCache.getOrPut(id) { findViewById(id) }
        }
    }
}

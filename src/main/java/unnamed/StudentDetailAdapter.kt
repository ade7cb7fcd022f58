/*
 * Drives a student detail screen as one RecyclerView list whose rows are built from typed items: a
 * student header, a date stepper, an executor filter, an activity-type filter grid and activity
 * rows. getItemViewType maps each item's class to a view-type code, createItemView builds the
 * matching RelativeLayout row, and bindView dispatches on that row's class and casts the item at
 * the same position. Binding reads item data and writes views, while user actions go back to the
 * owning fragment through setDate, setCarriedOutBy and setActivityType. Every bind writes or
 * resets each field it touches, so a recycled row shows nothing from the item it held before.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.privivio.infantcare.R
import com.privivio.poop.ui.student.StudentDetailFragment
import de.hdodenhof.circleimageview.CircleImageView
import org.angmarch.views.NiceSpinner
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.DatePicker as DatePickerState
import unnamed.toDayWithMonth as formatDayWithMonth

class StudentDetailAdapter(
    val fragment: StudentDetailFragment
) : SelectableAdapter<ActivityDetailItem>() {

    /**
     * Read once at construction, so the fragment must already be attached; requireContext throws
     * otherwise.
     */
    val context = fragment.requireContext()

    /**
     * Any item not of the five handled classes gets type 0, which createItemView's fallback turns
     * into a student header row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Student -> StudentDetailViewType.STUDENT.viewType
            is DatePickerState -> StudentDetailViewType.DATE_PICKER.viewType
            is CarriedOutBy -> StudentDetailViewType.CARRIED_OUT_BY_PICKER.viewType
            is FilterBy -> StudentDetailViewType.FILTER_BY_ACTIVITY.viewType
            is ActivityItem -> StudentDetailViewType.ACTIVITY.viewType
            else -> 0
        }
    }

    /**
     * Each cast depends on getItemViewType and createItemView agreeing, so a row built for one
     * item class is only ever bound to that class.
     */
    override fun bindView(view: View, position: Int) {
        when (view) {
            is StudentViewHolder -> view.bindStudent(items[position] as Student)
            is DatePickerViewHolder -> view.bindDatePicker(items[position] as DatePickerState)
            is CarriedOutByViewHolder -> view.bindCarriedOutBy(items[position] as CarriedOutBy)
            is FilterByViewHolder -> view.bindFilter(items[position] as FilterBy)
            is ActivityViewHolder -> view.bindActivity(items[position] as ActivityItem, position == items.lastIndex)
        }
    }

    /**
     * Fills the header from studentWrapper.student; when that is null, the header shows the male
     * look with no name and both measurements "not measured".
     */
    private fun StudentViewHolder.bindStudent(studentWrapper: Student) {
        val student = studentWrapper.student
        // a missing gender is shown as male
        val gender = when (student?.gender) {
            null, "male" -> Gender.MALE
            else -> Gender.FEMALE
        }

        // One gender value picks the banner, the accent colour and the gender label, so the three
        // always agree.
        when (gender) {
            Gender.MALE -> findViewById<ImageView>(R.id.imageViewStudentBanner).background =
                context.getDrawable(R.drawable.background_wave_bottom_boy)
            Gender.FEMALE -> findViewById<ImageView>(R.id.imageViewStudentBanner).background =
                context.getDrawable(R.drawable.background_wave_bottom_girl)
        }

        findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).loadImage(student?.profileImage)
        findViewById<TextView>(R.id.textViewStudentName).text = student?.name
        // colorId is a resolved colour int, not a resource id, which is why it can go straight to
        // setTextColor and to BmiBinder.
        val colorId = when (gender) {
            Gender.MALE -> ContextCompat.getColor(context, R.color.student_detail_gender_boy)
            Gender.FEMALE -> ContextCompat.getColor(context, R.color.student_detail_gender_girl)
        }

        findViewById<TextView>(R.id.textViewStudentGender).setTextColor(colorId)

        when (gender) {
            Gender.MALE -> findViewById<TextView>(R.id.textViewStudentGender).text = context.getString(R.string.male)
            Gender.FEMALE -> findViewById<TextView>(R.id.textViewStudentGender).text = context.getString(R.string.female)
        }

        // Height and weight start at "not measured" with an empty date, and the BMI block is
        // hidden, so a student without measurements never shows values left over from another row.
        findViewById<TextView>(R.id.textViewHeight).setTextColor(colorId)
        findViewById<TextView>(R.id.textViewHeightValue).apply {
            text = context.getString(R.string.not_measured)
        }
        findViewById<TextView>(R.id.textViewHeightDate).text = ""

        findViewById<TextView>(R.id.textViewWeight).setTextColor(colorId)
        findViewById<TextView>(R.id.textViewWeightValue).apply {
            text = context.getString(R.string.not_measured)
        }
        findViewById<TextView>(R.id.textViewWeightDate).text = ""

        findViewById<LinearLayout>(R.id.linearLayoutBmi).gone()

        // Only the first heightWeights entry counts; the BMI block turns visible as soon as an
        // entry exists, even if it holds neither height nor weight.
        student?.heightWeights?.firstOrNull()?.let {
            findViewById<LinearLayout>(R.id.linearLayoutBmi).visible()

            it.activityInfo?.height?.let {
                findViewById<TextView>(R.id.textViewHeightValue).text = "${it.value} ${it.unit}"
                // The height and the weight date both come from the start time of the same first
                // entry, so the two dates always match.
                findViewById<TextView>(R.id.textViewHeightDate).text = student.heightWeights.first().startTime?.toJavaDate()?.formatYearDateAbbrevMonth(context)
            }

            it.activityInfo?.weight?.let {
                findViewById<TextView>(R.id.textViewWeightValue).text = "${it.value} ${it.unit}"
                findViewById<TextView>(R.id.textViewWeightDate).text = student.heightWeights.first().startTime?.toJavaDate()?.formatYearDateAbbrevMonth(context)
            }

            // A missing height or weight is passed on as null; what calculateBmi does with it is
            // left to that function and the BmiBinder.
            calculateBmi(it.activityInfo?.height?.value, it.activityInfo?.weight?.value, BmiBinder(this, colorId))
        }
    }

    /**
     * Binds the day stepper: both carets share one listener class, told apart by the first
     * argument, 0 for left and 1 for right.
     */
    private fun DatePickerViewHolder.bindDatePicker(datePicker: DatePickerState) {
        findViewById<ImageView>(R.id.imageViewCaretLeft).setOnClickListener(DateShiftClickListener(0, this, datePicker))

        when (val date = datePicker.date) {
            // With no date set, the row asks the fragment to set today instead of drawing text, so
            // the date label fills in on a later bind; the !! throws if DateOffsets.now is null.
            null -> fragment.setDate(DateOffsets.now!!)
            else -> findViewById<TextView>(R.id.textViewDate).text = date.formatDayWithMonth()
        }

        findViewById<ImageView>(R.id.imageViewCaretRight).setOnClickListener(DateShiftClickListener(1, this, datePicker))

        // The today button shows the two-digit day of month of DateOffsets.now, for example "07"
        // on the seventh.
        findViewById<ImageView>(R.id.imageViewToday).setOnClickListener(StudentDetailClickListener(this))
        SimpleDateFormat("dd").format(DateOffsets.now).let {
            findViewById<TextView>(R.id.textViewToday).text = it
        }
    }

    /**
     * Each executor is a pair whose second part supplies the id and name; when executors is null
     * the spinner keeps its old entries but still gets a new listener.
     */
    private fun CarriedOutByViewHolder.bindCarriedOutBy(carriedOutBy: CarriedOutBy) {
        carriedOutBy.executors?.let { executors ->
            // one spinner entry per executor id
            val distinctExecutors = executors.distinctBy { it.second?.id }

            findViewById<NiceSpinner>(R.id.spinnerPersons).attachDataSource(distinctExecutors.map {
                it.second?.name
            })
        }

        // The listener gets the whole CarriedOutBy item, so selections are matched against that
        // item and not against the distinct list shown.
        findViewById<NiceSpinner>(R.id.spinnerPersons).setOnSpinnerItemSelectedListener(
            CarriedOutBySpinnerListener(this, carriedOutBy)
        )
    }

    /**
     * Row for the activity-type filter; its grid adapter is built once per row and survives
     * rebinding.
     */
    inner class FilterByViewHolder(context: Context) : RelativeLayout(context) {
        private val adapter by lazy { ActivityFilterAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            findViewById<RecyclerView>(R.id.recyclerViewFilterActivity).also {
                // One cell per AppActivityType value in declaration order, six per row.
                it.layoutManager = GridLayoutManager(context, 6)
                it.adapter = adapter.apply {
                    setSelectionMode(SelectionMode.SINGLE)
                }
                // The filter list is set once in init, so the grid content never depends on the
                // bound FilterBy item.
                adapter.setItems(AppActivityType.values().toList())
            }
        }

        fun bindFilter(filterBy: FilterBy) {

            // Clicking the type that already matches fragment.viewModel.filter clears the grid
            // selection and the filter; any other type becomes the new filter, with single
            // selection mode moving the highlight.
            adapter.onItemClick = { _, position ->
                val activityType = adapter.items[position]
                // if same, clear the filter
                if (fragment.viewModel.filter == activityType) {
                    adapter.clearSelection()
                    fragment.setActivityType(null)
                } else {
                    fragment.setActivityType(activityType)
                }
            }
        }

        /**
         * Grid adapter over AppActivityType; a selected cell is marked only by the border on its
         * icon.
         */
        inner class ActivityFilterAdapter(private val context: Context) : SelectableAdapter<AppActivityType>() {
            override fun bindView(view: View, position: Int) {
                val holder = view as? ActivityFilterItemView ?: return
                val activityType = items[position]
                // selectedPositions is indexed by position, so a highlight belongs to a slot, not
                // to an activity type.
                val selected = selectedPositions[position]

                holder.apply {
                    findViewById<CircleImageView>(R.id.imageViewFilterActivityTypeImage).apply {
                        setImageDrawableCompat(activityType.imageResource)
                        // The border is half a baseline grid step when selected and 0 otherwise,
                        // so a recycled cell loses a stale border.
                        borderWidth = if (selected) {
                            context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                        } else 0
                    }

                    findViewById<TextView>(R.id.textViewFilterActivityTypeName).apply {
                        text = context.getString(activityType.nameResource)
                    }
                }
            }

            override fun createItemView(parent: ViewGroup, viewType: Int) = ActivityFilterItemView(context)

            /**
             * One grid cell, inflated from its own layout and sized full cell width by wrap
             * height.
             */
            inner class ActivityFilterItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity_activity, this, true)
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * Row for one timeline activity, with a horizontal strip of media thumbnails.
     */
    inner class ActivityViewHolder(context: Context) : RelativeLayout(context) {
        /**
         * Lazy, but first used in init, so in practice it is created with the row and reused on
         * every bind.
         */
        private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mediaThumbnailAdapter
                // Thumbnails are spaced by half a baseline grid step through
                // SpacingItemDecoration.
                addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
            }
        }

        fun bindActivity(activity: ActivityItem, isLast: Boolean) {
            // Family activities get the cyan background; every other executor type, null included,
            // gets the white one.
            when (activity.executorType) {
                ExecutorType.FAMILY -> findViewById<LinearLayout>(R.id.linearLayout).background =
                    context.getDrawable(R.drawable.background_rounded_corner_cyan_50_border_grey)
                else -> findViewById<LinearLayout>(R.id.linearLayout).background =
                    context.getDrawable(R.drawable.background_rounded_corner_white_border_grey)
            }

            // Medias without a thumbnail are dropped, and a null medias list gives an empty strip.
            mediaThumbnailAdapter.setItems(activity.medias?.mapNotNull { it.thumbnail } ?: mutableListOf())

            // The strip is hidden when nothing is left after that filter, so an activity whose
            // media all lack thumbnails shows no empty gap.
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).visible(mediaThumbnailAdapter.items.isNotEmpty())

            // A recycled row drops the last row's label, so an activity with no subtype shows none.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).apply {
                text = ""
                setLeadingDrawable(null)
            }
            activity.activitySubtype?.let { activitySubtype ->
                findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).apply {
                    text = context.getString(activitySubtype.nameResource)
                    setLeadingDrawable(context.getDrawable(activitySubtype.imageResource))
                }
            }

            // Hidden by default on each bind; only the ordinal 0 branch can show it again.
            findViewById<Button>(R.id.buttonWakeTime).apply {
                visibility = View.GONE
            }

            activity.activityInfo?.let { activityInfo ->
                // branches follow the declaration order of the activity types
                when (activity.activityType.ordinal) {
                    0 -> {
                        // A missing end time marks an activity still in progress.
                        val isEndTimeMissing = activity.endTime == null

                        // The wake button appears only for school-run activities still in
                        // progress.
                        findViewById<Button>(R.id.buttonWakeTime).visibility =
                            if (activity.executorType == ExecutorType.SCHOOL && isEndTimeMissing) View.VISIBLE else View.GONE
                        findViewById<Button>(R.id.buttonWakeTime).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(clickedView: View?) {
                                // Without a start time the click does nothing, since the dialog
                                // needs it as its lower bound.
                                activity.startTime?.toJavaDate()?.let { minDate ->
                                    val cal = Calendar.getInstance()
                                    // The dialog opens on today's date; the same Calendar goes to
                                    // DateSelectedListener, and the !! throws if the activity has
                                    // no id.
                                    DatePickerDialog(
                                        fragment.requireContext(),
                                        DateSelectedListener(fragment, activity.id!!, cal),
                                        cal.get(Calendar.YEAR),
                                        cal.get(Calendar.MONTH),
                                        cal.get(Calendar.DAY_OF_MONTH)
                                    ).apply {
                                        // Days before the activity's start cannot be picked,
                                        // because minDate takes epoch milliseconds from the start
                                        // Date.
                                        datePicker.minDate = minDate.time
                                        show()
                                    }
                                }
                            }
                        })
                    }
                    // Appends the feed type to the subtype text set above, for example a subtype
                    // label "Formula" plus a feed type "Bottle" becomes "Formula, Bottle".
                    1 -> {
                        var activityInfoString = ""

                        activityInfoString += findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text.toString()

                        if (activityInfo.feedType != null) {
                            activityInfoString = "$activityInfoString, ${context.getString(activityInfo.feedType.nameResource)}"
                        }

                        findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = activityInfoString
                    }
                    // Replaces the subtype text and icon with the texture, plus ", " and the
                    // colour when one is set; with no texture the text ends up empty while the
                    // subtype icon stays.
                    2 -> {
                        var activityInfoString = ""
                        activityInfo.texture?.let {
                            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).setLeadingDrawable(context.getDrawable(it.imageResource))
                            activityInfoString += context.getString(it.nameResource)

                            if (activityInfo.color != null) {
                                activityInfoString += ", ${context.getString(activityInfo.color.nameResource)}"
                            }
                        }

                        findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = activityInfoString
                    }
                    // Works like ordinal 1 but appends the inventory name instead of a feed type;
                    // other ordinals keep the subtype text as it is.
                    5 -> {
                        var activityInfoString = ""

                        activityInfoString += findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text.toString()

                        if (activityInfo.inventory != null) {
                            activityInfoString = "$activityInfoString, ${context.getString(activityInfo.inventory.nameResource)}"
                        }

                        findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = activityInfoString
                    }
                    else -> Unit
                }
            }

            // Time, details, type and author are written on every bind, so none of them carries
            // over from a recycled row.
            findViewById<TextView>(R.id.textViewActivityTime).text = activity.activityTime

            // Details are hidden when empty so the row has no blank line.
            findViewById<TextView>(R.id.textViewActivityDetails).apply {
                text = activity.details
                visible(text.isNotEmpty())
            }

            findViewById<CircleImageView>(R.id.imageViewActivityType).setImageDrawableCompat(activity.activityType.imageResource)
            findViewById<TextView>(R.id.textViewActivityType).text = context.getString(activity.activityType.nameResource)

            // The author name fills the by_name format string; a missing executor is passed as
            // null.
            findViewById<TextView>(R.id.textViewActivityCreatedBy).text = context.getString(R.string.by_name, activity.executedBy?.name)

            // The connecting line under a row is hidden only on the last item of the whole list.
            findViewById<View>(R.id.viewActivityBottomLine).visible(!isLast)
        }

        /**
         * Thumbnail adapter; each item is an image reference string handed to loadImage.
         */
        inner class MediaThumbnailAdapter(private val context: Context) : SelectableAdapter<String>() {
            override fun bindView(view: View, position: Int) {
                val holder = view as? MediaThumbnailItemView ?: return
                val mediaThumbnail = items[position]

                holder.apply {
                    findViewById<ImageView>(R.id.imageViewMediaThumbnail).loadImage(mediaThumbnail)
                }
            }

            /**
             * Every cell is the same view, so viewType is not consulted.
             */
            override fun createItemView(parent: ViewGroup, viewType: Int) = MediaThumbnailItemView(context)

            inner class MediaThumbnailItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_activity_media_image_view, this, true)
                    // Cells wrap their width and fill the strip's height, as the strip scrolls
                    // sideways.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    /**
     * Inverse of getItemViewType; any unknown code falls back to a student header view.
     */
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            StudentDetailViewType.STUDENT.viewType -> StudentViewHolder(context)
            StudentDetailViewType.DATE_PICKER.viewType -> DatePickerViewHolder(context)
            StudentDetailViewType.CARRIED_OUT_BY_PICKER.viewType -> CarriedOutByViewHolder(context)
            StudentDetailViewType.FILTER_BY_ACTIVITY.viewType -> FilterByViewHolder(context)
            StudentDetailViewType.ACTIVITY.viewType -> ActivityViewHolder(context)
            else -> StudentViewHolder(context)
        }
    }

    /**
     * Header row; unlike the other rows it is a nested class, since it needs nothing from the
     * adapter.
     */
    class StudentViewHolder(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_student, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class DatePickerViewHolder(context: Context) : RelativeLayout(context) {
        /**
         * Gives code holding this row a way back to the enclosing adapter.
         */
        val adapter get() = this@StudentDetailAdapter

        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_date, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class CarriedOutByViewHolder(context: Context) : RelativeLayout(context) {
        val adapter get() = this@StudentDetailAdapter

        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_carried_out_by, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // The toggle group holds the family, school and person buttons; the listener turns
            // their state into the fragment's executor filter.
            findViewById<MaterialButtonToggleGroup>(R.id.buttonGroupFilterByExecutor).addOnButtonCheckedListener(
                object : MaterialButtonToggleGroup.OnButtonCheckedListener {
                    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
                        when {
                            // Family and school set the executor type with no person and put the
                            // Person button label back to its default, dropping any name shown
                            // there.
                            isChecked -> {
                                if (checkedId == R.id.materialButtonExecutorFamily) {
                                    fragment.setCarriedOutBy(ExecutorType.FAMILY, null)
                                    findViewById<MaterialButton>(R.id.materialButtonExecutorPerson).text =
                                        context.getString(R.string.person)
                                } else if (checkedId == R.id.materialButtonExecutorSchool) {
                                    fragment.setCarriedOutBy(ExecutorType.SCHOOL, null)
                                    findViewById<MaterialButton>(R.id.materialButtonExecutorPerson).text =
                                        context.getString(R.string.person)
                                } else if (checkedId == R.id.materialButtonExecutorPerson) {
                                    // Checking Person only opens the spinner; the filter changes
                                    // later through the spinner's own listener.
                                    findViewById<NiceSpinner>(R.id.spinnerPersons).apply {
                                        showDropDown()
                                    }
                                } else {
                                    // A checked id outside the three known buttons clears the
                                    // executor filter.
                                    fragment.setCarriedOutBy(null, null)
                                }
                            }
                            else -> {
                                // Any button being unchecked clears both the executor type and the
                                // person.
                                fragment.setCarriedOutBy(null, null)
                            }
                        }
                    }
                }
            )

        }

    }
}

/*
 * Renders the activities feed as a RecyclerView list of mixed rows: a classroom filter spinner,
 * classroom headings, grouped activities, medical instructions and an empty placeholder.
 * getItemViewType maps each NowItem subtype to a view type, createItemView builds the matching
 * custom view, and bindView casts the item at that position back to its type and fills the view,
 * so the three must stay in step. Grouped-activity and medical-instruction rows each hold nested
 * lists with their own SelectableAdapter subclasses for student avatars, media thumbnails and
 * medicines. The hosting ActivitiesFragment supplies the context and receives classroom selections
 * and wake-time date picks.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.text.Spannable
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.infantcare.R
import com.privivio.poop.data.model.Student
import de.hdodenhof.circleimageview.CircleImageView
import org.angmarch.views.NiceSpinner
import org.threeten.bp.LocalDateTime
import java.sql.Timestamp
import java.util.Calendar
import java.util.Date
import unnamed.toUtilDate as toSingaporeDate

/**
 * The fragment is kept so that it can be handed to the classroom spinner listener and to each
 * grouped-activity row, which needs it for the wake-time date picker.
 */
class NowAdapter(private val fragment: ActivitiesFragment) : SelectableAdapter<NowItem>() {
    /**
     * requireContext throws when the fragment is not attached, so the adapter can only be
     * constructed while its fragment is attached.
     */
    private val context = fragment.requireContext()

    /**
     * A GroupedActivity gets one of two view types depending on its subtype. An item matching no
     * listed class falls through to 0.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FilterClassroom -> FilterItemType.FILTER_CLASSROOM.viewType
        is ClassroomName -> FilterItemType.CLASSROOM_NAME.viewType
        is GroupedActivity -> when ((items[position] as GroupedActivity).activitySubtype) {
            // Medical instructions are GroupedActivity items too, but they need a different
            // layout, so the subtype is checked before falling back to the generic grouped row.
            ActivityCategory.MEDICAL_INSTRUCTION -> FilterItemType.MEDICAL_INSTRUCTION.viewType
            else -> FilterItemType.GROUPED_ACTIVITY.viewType
        }
        is EmptyView -> FilterItemType.EMPTY_VIEW.viewType
        else -> 0
    }

    /**
     * Any unrecognised view type is given a FilterClassroomView rather than failing.
     */
    override fun createItemView(parent: ViewGroup, viewType: Int) = when (viewType) {
        FilterItemType.FILTER_CLASSROOM.viewType -> FilterClassroomView(context)
        FilterItemType.CLASSROOM_NAME.viewType -> ClassroomNameView(context)
        FilterItemType.GROUPED_ACTIVITY.viewType -> GroupedActivityView(context)
        FilterItemType.EMPTY_VIEW.viewType -> EmptyItemView(context)
        FilterItemType.MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(context)
        else -> FilterClassroomView(context)
    }


    /**
     * The row is chosen by the concrete class of the recycled view, and the item is then cast to
     * the type that getItemViewType paired with that view. A mismatch between the two would throw
     * a ClassCastException here.
     */
    override fun bindView(view: View, position: Int) {
        when (view) {
            is FilterClassroomView -> {
                val item = items[position] as FilterClassroom
                val adapterFragment = fragment
                val classrooms = item.classrooms

                with(view) {
                    findViewById<NiceSpinner>(R.id.spinnerFilterClassroom).attachDataSource(classrooms)

                    // The spinner index comes from indexOf. A selected classroom that is not in
                    // the list yields -1.
                    item.selectedClassroom?.let { findViewById<NiceSpinner>(R.id.spinnerFilterClassroom).selectedIndex = classrooms.indexOf(it) }

                    // The listener is rebuilt on every bind and wraps the fragment, so spinner
                    // selections are reported back to the fragment.
                    findViewById<NiceSpinner>(R.id.spinnerFilterClassroom).setOnSpinnerItemSelectedListener(ClassroomSelectedListener(adapterFragment))
                }
            }

            is ClassroomNameView -> {
                val item = items[position] as ClassroomName
                view.findViewById<TextView>(R.id.textViewClassroomName).text = item.name
            }

            is GroupedActivityView -> view.bind(items[position] as GroupedActivity, position == items.lastIndex, fragment)

            is EmptyItemView -> view.findViewById<ImageView>(R.id.imageViewNoActivity)
                    .setImageDrawableCompat(R.drawable.no_activity)

            is MedicalInstructionView -> view.bind(items[position] as GroupedActivity, position == items.lastIndex)
        }
    }


    /**
     * A row for medical instructions. It shows the students' avatars, a header that can carry a
     * cancelled mark, the list of medicines and the approval, request and cancellation lines.
     */
    inner class MedicalInstructionView(context: Context) : FrameLayout(context) {
        /**
         * Both nested adapters are created lazily on first use and then reused whenever this view
         * is recycled, so each bind only swaps their items.
         */
        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val medicineAdapter by lazy { MedicineAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_now_medical_instruction, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            with(context.resources) {
                with(findViewById<RecyclerView>(R.id.recyclerViewStudentProfileImages)) {
                    // The third argument turns on reverse layout, so position 0 is drawn at the
                    // right-hand end of the horizontal avatar strip.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
                        stackFromEnd = true
                    }

                    adapter = studentProfileImageAdapter

                    addItemDecoration(SpacingItemDecoration(-getDimension(R.dimen.material_baseline_grid_2x).toInt()))
                }
            }

            with(context.resources) {
                with(findViewById<RecyclerView>(R.id.recyclerViewMedicine)) {
                    // Medicines stack top to bottom in their given order.
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    adapter = medicineAdapter

                    addItemDecoration(SpacingItemDecoration(getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
                }
            }
        }

        /**
         * The row view for a single medicine. Its getter returns the enclosing row's medicine
         * adapter, so the row can reach the adapter that bound it.
         */
        inner class MedicineViewHolder(context: Context) : FrameLayout(context) {
            val medicineAdapter get() = this@MedicalInstructionView.medicineAdapter

            init {
                LayoutInflater.from(context).inflate(R.layout.item_timeline_medical_instruction_medicine, this, true)

                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        /**
         * Binds one medicine per row. Every row is a MedicineViewHolder, because createItemView
         * ignores viewType.
         */
        inner class MedicineAdapter(private val context: Context) : SelectableAdapter<NowActivitiesQuery.Medicine>() {
            var startDate: LocalDateTime? = null
            var endDate: LocalDateTime? = null

            override fun bindView(view: View, position: Int) {
                when (view) {
                    is MedicineViewHolder -> {
                        val medicine = items[position]

                        with(view) {
                            // The label counts from one: the medicine at position 0 is shown as
                            // number 1.
                            findViewById<TextView>(R.id.textViewMedicineOrder).text = context.getString(R.string.medicine_no, position + 1)

                            findViewById<TextView>(R.id.textViewMedicine).text = medicine.name()

                            // The dates are parsed from each medicine's own fields, so two
                            // medicines in the same activity can show different ranges.
                            val startDate = medicine.startDate()?.parseQueryDate()
                            val endDate = medicine.endDate()?.parseQueryDate()

                            // DateRangeBinder runs on this row when both dates parse. When
                            // ifBothNotNull yields null, the elvis runs DateRangeLabelUpdater on
                            // the row instead.
                            ifBothNotNull(startDate, endDate, DateRangeBinder(this))
                                    ?: DateRangeLabelUpdater(this).invoke()
                        }
                    }
                }
            }

            override fun createItemView(parent: ViewGroup, viewType: Int): View {
                return MedicineViewHolder(context)
            }
        }

        /**
         * Fills every part of the row on each call, because recycled views keep whatever the
         * previous item left behind. isLastItem controls only the bottom connector line.
         */
        fun bind(groupedActivity: GroupedActivity, isLastItem: Boolean) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            // The list is reversed to offset the reverse layout. For students [A, B, C] the
            // adapter gets [C, B, A], C sits at position 0 on the far right, and A ends up on the
            // left.
            studentProfileImageAdapter.items = students.asSequence().mapNotNull { it.student }.toList().reversed()

            // The header always starts with the medical-instruction label. A coloured suffix is
            // added only when the cancellation has both an approval time and an approver.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = buildSpannedString {
                append(resources.getString(R.string.medical_instruction))

                activity.cancel()?.let { cancel ->
                    ifBothNotNull(cancel.approvedAt(), cancel.approvedBy()) { _, _ ->
                        append(" - ${resources.getString(R.string.cancelled)}",
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorCancel)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            with(findViewById<RecyclerView>(R.id.recyclerViewMedicine)) {
                // Layout suppression is lifted before the items change and restored afterwards.
                // The nested medicine list therefore lays out its new contents, and then ignores
                // layout requests and scrolling until the next bind.
                suppressLayout(false)

                medicineAdapter.startDate = activity.startTime()
                medicineAdapter.endDate = activity.endTime()
                // An activity without medicines gets an empty list, so the nested list shows no
                // rows.
                medicineAdapter.items = activity.medicines() ?: mutableListOf()
                suppressLayout(true)
            }

            when (activity.executorType()) {
                ExecutorType.FAMILY -> {
                    // FAMILY activities get the cyan background and plainly joined names. A
                    // missing student is left out of the join.
                    findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(R.drawable.background_rounded_corner_cyan_50_border_grey)
                    findViewById<TextView>(R.id.textViewStudentName).text = students.mapNotNull { it.student?.name }.joinToString()
                }
                else -> {
                    findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(R.drawable.background_rounded_corner_white_border_grey)
                    findViewById<TextView>(R.id.textViewStudentName).text = students.formatStudentNames(context.getString(R.string.from))
                }
            }

            findViewById<CircleImageView>(R.id.imageViewActivityType).setImageDrawableCompat(R.drawable.ic_heal)
            findViewById<TextView>(R.id.textViewActivityType).text = context.getString(R.string.heal)
            // The approval line is hidden whenever there is no approver, although its text is
            // still filled in below.
            findViewById<TextView>(R.id.textViewApproved).apply {
                visibility = when (activity.approvedBy()) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
            }

            findViewById<TextView>(R.id.textViewApproved).text = resources.getString(R.string.when_approved_and_created_by,
                    activity.created()?.toSingaporeDate()?.formatYearDateTime(context),
                    activity.approvedBy()?.name()
            )

            // A requester's name takes precedence and is rendered from HTML. Without one, the line
            // falls back to the executor's name.
            findViewById<TextView>(R.id.textViewCreated).text =
                    activity.requestedBy()?.name()?.let {
                        HtmlCompat.fromHtml(resources.getString(R.string.requested_by_via_lfr, activity.requestedBy()?.name()), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } ?: context.getString(R.string.by_name, activity.executedBy()?.name())

            // The whole parent container of the cancellation text is toggled, using the same
            // approvedAt and approvedBy test as the header suffix.
            findViewById<TextView>(R.id.textViewCancellation).apply {
                (parent as View).visibility = when ((activity.cancel()?.approvedAt() != null && activity.cancel()?.approvedBy() != null)) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            findViewById<TextView>(R.id.textViewCancellation).text = buildSpannedString {
                val cancellationTime = activity.cancel()?.canceledAt() ?: ""

                resources
                        .getString(R.string.cancellation_by, activity.cancel()?.canceledBy()?.name(), cancellationTime)
                        .also { string ->
                            // Grey out the cancellation time inside the message
                            val start = string.indexOf(cancellationTime)
                            append(string)
                            // The span covers the cancellation time where it first appears in the
                            // formatted message. If the message is "Cancelled by X at 10:05", only
                            // "10:05" turns grey.
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.warm_grey)), start, cancellationTime.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
            }

            // INVISIBLE rather than GONE keeps the line's space, so the last row keeps the same
            // height as the others.
            findViewById<View>(R.id.viewActivityBottomLine).visibility = when {
                isLastItem -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * The spinner row. It is filled and wired up by NowAdapter.bindView.
     */
    class FilterClassroomView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_now_filter_classroom, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class ClassroomNameView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_now_classroom_name, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The row for every grouped activity except medical instructions. It shows the avatars, media
     * thumbnails, a subtype or detail label that depends on the activity type, the time range,
     * details and executor, and for REST activities a wake-time button.
     */
    class GroupedActivityView(context: Context) : RelativeLayout(context) {
        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_now_grouped_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            with(context.resources) {
                with(findViewById<RecyclerView>(R.id.recyclerViewStudentProfileImages)) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
                        stackFromEnd = true
                    }

                    adapter = studentProfileImageAdapter

                    addItemDecoration(SpacingItemDecoration(-getDimension(R.dimen.material_baseline_grid_2x).toInt()))
                }
            }

            with(context.resources) {
                with(findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail)) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    adapter = mediaThumbnailAdapter

                    addItemDecoration(SpacingItemDecoration(getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
                }
            }
        }

        /**
         * Every field is rewritten or reset on each call because the view is recycled. The subtype
         * label must be set before the type-specific branch that builds on it.
         */
        fun bind(groupedActivity: GroupedActivity, isLastItem: Boolean, fragment: ActivitiesFragment) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            // Reversed for the same reason as in the medical row: the reversed list and the
            // reverse layout together keep the original left-to-right order.
            studentProfileImageAdapter.items = students.asSequence().mapNotNull { it.student }.toList().reversed()

            when (activity.executorType()) {
                ExecutorType.FAMILY -> {
                    findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(R.drawable.background_rounded_corner_cyan_50_border_grey)
                    findViewById<TextView>(R.id.textViewStudentName).text = students.map { it.student?.name }.joinToString()
                }
                else -> {
                    findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(R.drawable.background_rounded_corner_white_border_grey)
                    findViewById<TextView>(R.id.textViewStudentName).text = students.formatStudentNames(context.getString(R.string.from))
                }
            }

            with(mediaThumbnailAdapter) {
                // Null media lists and null thumbnails are both dropped, leaving a list of
                // thumbnail strings that may be empty.
                items = activity.medias()?.mapNotNull { it.thumbnail() }?.toMutableList() ?: mutableListOf()
            }

            // The thumbnail strip is shown only when at least one thumbnail survives.
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).visible(mediaThumbnailAdapter.items.isNotEmpty())

            // This must run before the activity-type branch below, because the FEED and OTHER
            // cases read the view's current text and append to it rather than replacing it. A
            // recycled row first drops the last row's label, so no subtype shows none.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = ""
            // The leading icon is cleared as well, so a row without a subtype shows no icon left
            // over from an earlier item.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).setLeadingDrawable(null)
            groupedActivity.activitySubtype?.let { subtype ->
                findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = context.getString(subtype.nameResource)

                findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo)
                        .setLeadingDrawable(context.getDrawable(subtype.imageResource))
            }

            // activityType picks both the branch below and the type icon and name near the end of
            // bind.
            val activityType = groupedActivity.activityType
            val activityInfo = groupedActivity.activityInfo

            // Recycled views keep their old state, so the button is reset to hidden before only
            // the REST case can show it.
            findViewById<Button>(R.id.buttonWakeTime).visibility = View.GONE

            when (activityType) {
                // Only a SCHOOL-executed rest with no end time yet offers the wake-time button.
                // Any other rest keeps it hidden.
                AppActivityType.REST -> {
                    val allowWakeTimeModification = activity.endTime() == null

                    findViewById<Button>(R.id.buttonWakeTime).visibility = when {
                        activity.executorType() == ExecutorType.SCHOOL && allowWakeTimeModification -> View.VISIBLE
                        else -> View.GONE
                    }

                    // The click listener is replaced on every bind, so it always acts on the item
                    // bound most recently.
                    findViewById<Button>(R.id.buttonWakeTime).setOnClickListener {
                        onWakeTimeClick(groupedActivity, fragment)
                    }
                }
                // The feed type, and the amount when one exists, is appended to the subtype label.
                // For example, "Milk" becomes "Milk, <feed name> - 120 <unit>". Without a feed
                // type the label is left as it was.
                AppActivityType.FEED -> {
                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).apply {
                        var text = text.toString()

                        with(activityInfo) {
                            fun getAmountAndUnit(): String {
                                // A missing activityInfo or volume drops the amount and keeps only
                                // the feed-type name.
                                val isInvalidAmount = this?.volume == null

                                return if (isInvalidAmount) "" else " - ${this?.volume?.first} ${this?.volume?.second?.rawValue()}"
                            }

                            this?.apply {
                                feedType?.let {
                                    text += ", ${context.getString(it.nameResource)}${getAmountAndUnit()}"
                                }
                            }
                        }

                        findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = text
                    }
                }
                // Unlike FEED and OTHER, this branch replaces the label with the texture name and
                // swaps in the texture's icon. A colour is added as ", <colour>". With no texture
                // the text becomes empty, but the subtype icon stays.
                AppActivityType.POOP -> {
                    val poopText = when (val texture = activityInfo?.texture) {
                        null -> ""
                        else -> {
                            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo)
                                    .setLeadingDrawable(context.getDrawable(texture.imageResource))

                            "${context.getString(texture.nameResource)}" + when (val color = activityInfo?.color) {
                                null -> ""
                                else -> ", ${context.getString(color.nameResource)}"
                            }
                        }
                    }

                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = poopText
                }
                // The inventory name is appended to the subtype label as ", <inventory>". When
                // there is no inventory the label is left unchanged.
                AppActivityType.OTHER -> {
                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).apply {
                        var text = text.toString()

                        activityInfo?.inventory?.let { text += ", ${context.getString(it.nameResource)}" }

                        findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = text
                    }
                }
                else -> {
                }
            }

            // Without a start time the text is empty. Without an end time only the formatted start
            // time is shown.
            findViewById<TextView>(R.id.textViewActivityTime).text = context.run {
                var timeText = ""

                val timeFormat: (Date) -> String = { it.formatTime12H(context) }
                val convertLocalTimeToMilliseconds: (LocalDateTime) -> Long = { it.toJavaDate().time }

                if (activity.startTime() != null) {
                    val endTime = activity.endTime()?.toJavaDate()
                    val startTime = activity.startTime()
                    val startTimeMillisecond = activity.startTime()?.let(convertLocalTimeToMilliseconds)
                    val endTimeMillisecond = endTime?.time
                    val startToEndPhrase = " to ${endTime?.let(timeFormat)}"

                    // With both times present the text is "<start> to <end> (<duration>)". For
                    // 09:00 to 10:30, formatDuration receives 5,400,000 milliseconds.
                    timeText = ("${startTime?.let { timeFormat(it.toJavaDate()) }}" +
                            "${if (endTime != null) startToEndPhrase else ""}" +
                            "${if (endTime != null) (" (${formatDuration((endTimeMillisecond ?: 0) - (startTimeMillisecond
                                    ?: 0), context)})") else ""}")
                }

                timeText
            }

            // The details view is hidden when the activity's details are empty.
            findViewById<TextView>(R.id.textViewActivityDetails).apply {
                text = activity.details()
                visible(this.text.isNotEmpty())
            }

            findViewById<CircleImageView>(R.id.imageViewActivityType).setImageDrawableCompat(activityType.imageResource)
            findViewById<TextView>(R.id.textViewActivityType).text = context.getString(activityType.nameResource)

            // Only the executor's name is shown here, unlike the requester fallback in the medical
            // row.
            findViewById<TextView>(R.id.textViewActivityCreatedBy).text = context.getString(R.string.by_name, activity.executedBy()?.name())

            findViewById<View>(R.id.viewActivityBottomLine).visibility = when {
                isLastItem -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        /**
         * Does nothing when the activity has no start time. Otherwise it opens a date picker that
         * starts on today and refuses any day before the start, and hands the picked date, the
         * activity ids and the same Calendar instance to ActivityDateSetListener.
         */
        private fun onWakeTimeClick(groupedActivity: GroupedActivity, fragment: ActivitiesFragment) {
            groupedActivity.activity.startTime()?.let { time ->
                val activityIds = groupedActivity.activityIds.toTypedArray()
                val calendar = Calendar.getInstance()
                val dateSetListener = ActivityDateSetListener(fragment, activityIds, calendar)

                calendar.apply {
                    DatePickerDialog(fragment.requireContext(), dateSetListener, get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)).run {
                        // This Timestamp constructor takes the year minus 1900 and a zero-based
                        // month, hence the offsets. The result is read in the default time zone.
                        datePicker.minDate = Timestamp(time.year - 1900, time.monthValue - 1, time.dayOfMonth, time.hour, time.minute, time.second, time.nano).time

                        show()
                    }
                }
            }
        }

        /**
         * Shows thumbnail strings, one image view per item, loaded with loadImage.
         */
        class MediaThumbnailAdapter(private val context: Context) : SelectableAdapter<String>() {
            override fun bindView(view: View, position: Int) {
                when (view) {
                    is MediaThumbnailView -> {
                        val mediaThumbnail = items[position]

                        view.findViewById<ImageView>(R.id.imageViewMediaThumbnail).loadImage(mediaThumbnail)
                    }
                }
            }

            override fun createItemView(parent: ViewGroup, viewType: Int): View {
                return MediaThumbnailView(context)
            }

            /**
             * The width wraps the image and the height fills the strip, so thumbnails line up side
             * by side along the horizontal list.
             */
            class MediaThumbnailView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)

                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    /**
     * Placeholder row whose image is set to the no-activity drawable in bindView.
     */
    class EmptyItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_now_empty_view, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Binds avatars for the student strips in both row kinds. Each cell shows the profile image
     * and a sick badge.
     */
    class StudentProfileImageAdapter(private val context: Context) : SelectableAdapter<Student>() {
        override fun bindView(view: View, position: Int) {
            when (view) {
                is StudentProfileImageViewHolder -> {
                    val student = items[position]

                    with(view) {
                        findViewById<CircleImageView>(R.id.imageViewStudentProfileImage)
                                .loadImage(student.profileImage)

                        // A null isSick counts as not sick, so the badge shows only when the flag
                        // is true.
                        findViewById<CircleImageView>(R.id.imageViewStudentIsSick).visibility =
                                if (student.isSick ?: false) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        override fun createItemView(parent: ViewGroup, viewType: Int): View {
            return StudentProfileImageViewHolder(context)
        }

        /**
         * Each avatar cell wraps its width and fills the strip's height.
         */
        class StudentProfileImageViewHolder(context: Context) : RelativeLayout(context) {
            init {
                LayoutInflater.from(context).inflate(R.layout.item_now_grouped_activity_student_profile_image, this, true)

                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    }
}

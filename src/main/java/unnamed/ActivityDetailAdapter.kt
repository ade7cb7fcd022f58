/*
 * Shows an activity's detail as one list whose rows are picked by item class. getItemViewType maps
 * each item to a RecordType, onCreateViewHolder builds the matching view, and onBindViewHolder
 * fills it. Classroom and activity rows hold inner adapters for students and media, and reach the
 * fragment to navigate or to pin through its view model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.privivio.infantcare.R
import com.privivio.poop.ui.activity.ActivityDetailFragment
import com.privivio.poop.ui.activity.Classroom
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * The activity detail list: the classroom and its students (a tap opens the student), the activity
 * with its pin or unpin entry, then the created-by, edited-by and viewed-by sections of its log.
 */
class ActivityDetailAdapter(val fragment: ActivityDetailFragment) : RecyclerView.Adapter<PlainViewHolder>() {
    /**
     * Setting a new list redraws every row.
     */
    var items: MutableList<ActivityDetailItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Any item not matched above is treated as a viewed-by row.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is Classroom -> RecordType.CLASSROOM.viewType
        is ActivityData -> if (item.activitySubtype == ActivityCategory.MEDICAL_INSTRUCTION) {
            RecordType.MEDICAL_INSTRUCTION.viewType
        } else RecordType.ACTIVITY.viewType
        is CreatedBySection -> RecordType.CREATED_BY_SECTION.viewType
        is CreatedBy -> RecordType.CREATED_BY.viewType
        is EditedBySection -> RecordType.EDITED_BY_SECTION.viewType
        is EditedBy -> RecordType.EDITED_BY.viewType
        is ViewedBySection -> RecordType.VIEWED_BY_SECTION.viewType
        else -> RecordType.VIEWED_BY.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlainViewHolder(
        when (viewType) {
            RecordType.CLASSROOM.viewType -> ClassroomView(parent.context)
            // A medical instruction uses the same view as any activity; only its view type
            // differs.
            RecordType.ACTIVITY.viewType, RecordType.MEDICAL_INSTRUCTION.viewType -> ActivityView(parent.context)
            // All three section headers share one layout; every user row shares another.
            RecordType.CREATED_BY_SECTION.viewType, RecordType.EDITED_BY_SECTION.viewType,
            RecordType.VIEWED_BY_SECTION.viewType -> RowView(parent.context, R.layout.item_activity_detail_section)
            else -> RowView(parent.context, R.layout.item_activity_detail_user)
        }
    )

    override fun onBindViewHolder(holder: PlainViewHolder, position: Int) {
        val view = holder.rootView
        when (val item = items[position]) {
            is Classroom -> (view as ClassroomView).bind(item)
            is ActivityData -> (view as ActivityView).bind(item)
            is CreatedBySection -> view.findViewById<TextView>(R.id.textViewSection).setText(item.labelRes)
            is EditedBySection -> view.findViewById<TextView>(R.id.textViewSection).setText(R.string.edited_by)
            is ViewedBySection -> view.findViewById<TextView>(R.id.textViewSection).setText(R.string.viewed_by)
            is CreatedBy -> bindUser(view, item.profileThumbnail, item.name, item.date)
            is EditedBy -> bindUser(view, item.profileThumbnail, item.name, item.date)
            is ViewedBy -> bindUser(view, item.profileThumbnail,
                view.context.getString(R.string.viewed_count, item.name, item.count ?: 0), item.date)
        }
    }

    private fun bindUser(view: View, profileThumbnail: String?, name: String?, date: LocalDateTime?) {
        view.findViewById<CircleImageView>(R.id.imageViewUserProfileImage).loadImage(profileThumbnail)
        view.findViewById<TextView>(R.id.textViewUserName).text = name
        // A null date clears the date text.
        view.findViewById<TextView>(R.id.textViewDate).text = date?.toJavaDate()?.formatYearDateTime(view.context)
    }

    /**
     * Inflates the layout into itself and fills the list's width unless given another width, with
     * height wrapping its content.
     */
    open class RowView(context: Context, layout: Int, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) :
        RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(layout, this, true)
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class ClassroomView(context: Context) : RowView(context, R.layout.item_activity_detail_classroom) {
        private val studentAdapter = StudentAdapter()

        init {
            findViewById<RecyclerView>(R.id.recyclerViewClassroomStudents).apply {
                // Students sit three to a row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = studentAdapter
            }
            // The tap passes the position; the id is read from the student list current at tap
            // time.
            studentAdapter.onItemClick = { _, position ->
                fragment.findNavController().navigate(
                    R.id.studentDetailFragment,
                    bundleOf("student_id" to studentAdapter.items[position].id)
                )
            }
        }

        fun bind(classroom: Classroom) {
            findViewById<TextView>(R.id.textViewClassroomName).text = classroom.name
            // Null students and a null list are both dropped.
            studentAdapter.items = classroom.students.orEmpty().filterNotNull()
        }
    }

    class StudentAdapter : SelectableAdapter<ActivitiesQuery.Student2>() {
        override fun createItemView(parent: ViewGroup, viewType: Int): View =
            RowView(parent.context, R.layout.item_create_activity_classroom_student)

        override fun bindView(view: View, position: Int) {
            val student = items[position]
            view.findViewById<CircleImageView>(R.id.imageViewClassroomStudentProfileImage).loadImage(student.profileThumbnail)
            // The sick mark shows only when isSick is true; null hides it.
            view.findViewById<View>(R.id.imageViewStudentIsSick).visible(student.isSick == true)
            view.findViewById<TextView>(R.id.textViewClassroomStudentName).text = student.name
        }
    }

    inner class ActivityView(context: Context) : RowView(context, R.layout.item_activity_detail_activity) {
        private val mediaAdapter = MediaAdapter()

        init {
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mediaAdapter
                addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
            }
            // The bottom line is hidden once here, for every bind.
            findViewById<View>(R.id.viewActivityBottomLine).gone()
        }

        fun bind(activity: ActivityData) {
            activity.activityType?.let {
                findViewById<CircleImageView>(R.id.imageViewActivityType).setImageDrawableCompat(it.imageResource)
                findViewById<TextView>(R.id.textViewActivityType).setText(it.nameResource)
            }
            // A medical instruction also names its medicines.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = listOfNotNull(
                activity.activitySubtype?.let { context.getString(it.nameResource) },
                activity.medicines?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }?.joinToString()
            ).joinToString(", ")
            // Start date and time, then the end as 12-hour time; either missing leaves the other
            // alone without the joining word.
            findViewById<TextView>(R.id.textViewActivityTime).text = listOfNotNull(
                activity.startTime?.toJavaDate()?.formatYearDateTime(context),
                activity.endTime?.toJavaDate()?.time12H(context)
            ).joinToString(" ${context.getString(R.string.from_to)} ")
            findViewById<TextView>(R.id.textViewActivityDetails).apply {
                text = activity.details
                // Hidden when details are null or empty.
                visible(!activity.details.isNullOrEmpty())
            }
            mediaAdapter.items = activity.medias.orEmpty()
            findViewById<View>(R.id.recyclerViewMediaThumbnail).visible(mediaAdapter.items.isNotEmpty())
            findViewById<TextView>(R.id.textViewActivityCreatedBy).text =
                context.getString(R.string.by_name, activity.executedBy?.name)

            // Pins the shown activities, or unpins them when they are pinned.
            findViewById<MaterialButton>(R.id.buttonPin).apply {
                // A null pinned state counts as unpinned.
                setText(if (activity.pinned == true) R.string.unpin else R.string.pin)
                setOnClickListener {
                    fragment.viewModel.viewModelScope.launch {
                        // Sends the opposite of the shown state for every id in the fragment's
                        // activityIds.
                        fragment.viewModel.updateActivity(fragment.activityIds, activity.pinned != true)
                    }
                }
            }
        }
    }

    class MediaAdapter : SelectableAdapter<MediaItem>() {
        override fun createItemView(parent: ViewGroup, viewType: Int): View =
            RowView(parent.context, R.layout.item_activity_media_image_view, ViewGroup.LayoutParams.WRAP_CONTENT)

        override fun bindView(view: View, position: Int) {
            val media = items[position]
            view.findViewById<ImageView>(R.id.imageViewMediaThumbnail).apply {
                // Falls back to the media's URL when there is no thumbnail.
                loadImage(media.thumbnail ?: media.url)
                setOnClickListener(MediaThumbnailClickListener(this, media))
            }
            // The play icon shows only for videos.
            view.findViewById<View>(R.id.imageViewPlayIcon).visible(media.mediaType == MediaType3.VIDEO)
        }
    }
}

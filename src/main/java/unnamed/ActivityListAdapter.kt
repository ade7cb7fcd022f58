package unnamed

import android.view.View
import android.widget.TextView
import com.privivio.infantcare.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Sections are typed by header, item and footer.
 */
class ActivityListAdapter : BaseSectionedAdapter<ActivitySectionHeader, ActivitySectionItem, ActivitySectionFooter>() {

    /**
     * Null until assigned from outside.
     */
    var positions: List<Int>? = null

    /**
     * Views are looked up once per holder, not on every bind. The layout must contain these ids,
     * or creating the holder fails.
     */
    inner class StudentViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val profileImage: CircleImageView = itemView.findViewById(R.id.imageViewStudentProfileImage)
        val nameText: TextView = itemView.findViewById(R.id.textViewStudentName)
        val sickImage: CircleImageView = itemView.findViewById(R.id.imageViewStudentIsSick)
    }

    /**
     * Each holder type expects its own layout with the ids it looks up.
     */
    inner class ActivityTypeViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val imageView: CircleImageView = itemView.findViewById(R.id.imageViewActivityType)
        val textView: TextView = itemView.findViewById(R.id.textViewActivityType)
    }

    inner class NoActivityViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val noActivityText: TextView = itemView.findViewById(R.id.textViewNoActivity)
        val activityInfoText: TextView =
            itemView.findViewById(R.id.textViewActivitySubtypeOrActivityInfo)
    }
}

/*
 * Fills a table of activities: column headers show an activity type's icon and name, row headers
 * show a student's photo, name and sick marker, and cells show activity info text or a no-activity
 * label. BaseSectionedAdapter calls each create/bind pair for its area of the table. Row headers
 * and cells of one row both read positions at that row index to set the same minimum height, which
 * keeps the row aligned across columns.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privivio.infantcare.R
import de.hdodenhof.circleimageview.CircleImageView

class ActivityListAdapter : BaseSectionedAdapter<ActivitySectionHeader, ActivitySectionItem, ActivitySectionFooter>() {

    /**
     * Indexed by row position; when the list is null or has no entry for a row, binding leaves
     * that view's minimum height untouched.
     */
    var positions: List<Int>? = null

    inner class StudentViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val profileImage: CircleImageView = itemView.findViewById(R.id.imageViewStudentProfileImage)
        val nameText: TextView = itemView.findViewById(R.id.textViewStudentName)
        val sickImage: CircleImageView = itemView.findViewById(R.id.imageViewStudentIsSick)
    }

    inner class ActivityTypeViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val imageView: CircleImageView = itemView.findViewById(R.id.imageViewActivityType)
        val textView: TextView = itemView.findViewById(R.id.textViewActivityType)
    }

    inner class NoActivityViewHolder(itemView: View) : BaseSectionViewHolder(itemView) {
        val noActivityText: TextView = itemView.findViewById(R.id.textViewNoActivity)
        val activityInfoText: TextView =
            itemView.findViewById(R.id.textViewActivitySubtypeOrActivityInfo)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder =
        ActivityTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_table_column_header, parent, false))

    override fun onBindColumnHeaderViewHolder(holder: BaseSectionViewHolder, columnHeaderItemModel: ActivitySectionHeader, columnPosition: Int) {
        // The cast expects the holder built by onCreateColumnHeaderViewHolder; a holder of any
        // other type throws ClassCastException.
        holder as ActivityTypeViewHolder
        holder.imageView.setImageDrawableCompat(columnHeaderItemModel.activityType.imageResource)
        holder.textView.setText(columnHeaderItemModel.activityType.nameResource)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder =
        StudentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_table_row_header, parent, false))

    /**
     * Each row takes the height measured for its tallest cell.
     */
    override fun onBindRowHeaderViewHolder(holder: BaseSectionViewHolder, rowHeaderItemModel: ActivitySectionItem, rowPosition: Int) {
        holder as StudentViewHolder
        // The thumbnail is used first; the full profile image is loaded only when the thumbnail is
        // null.
        holder.profileImage.loadImage(rowHeaderItemModel.student.profileThumbnail ?: rowHeaderItemModel.student.profileImage)
        holder.nameText.text = rowHeaderItemModel.student.name
        // isSick is nullable, and null counts as not sick.
        holder.sickImage.visible(rowHeaderItemModel.student.isSick == true)
        // Example: with positions [120, 90], row 1 gets minimum height 90, while row 2 finds no
        // entry and keeps its current minimum.
        positions?.getOrNull(rowPosition)?.let { holder.itemView.minimumHeight = it }
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder =
        NoActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_table_cell, parent, false))

    /**
     * A cell without activities shows the no-activity text; the activities' links take taps.
     */
    override fun onBindCellViewHolder(holder: BaseSectionViewHolder, cellItemModel: ActivitySectionFooter, columnPosition: Int, rowPosition: Int) {
        holder as NoActivityViewHolder
        // The label shows for both a null and an empty builder, and the info text is still set to
        // that same value.
        holder.noActivityText.visible(cellItemModel.builder.isNullOrEmpty())
        holder.activityInfoText.text = cellItemModel.builder
        holder.activityInfoText.movementMethod = LinkMovementMethod.getInstance()
        positions?.getOrNull(rowPosition)?.let { holder.itemView.minimumHeight = it }
    }

    /**
     * The corner gets a blank View with no content.
     */
    override fun onCreateCornerView(parent: ViewGroup): View = View(parent.context)
}

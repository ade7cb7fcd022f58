/*
 * Click handler for a student in a classroom section: it looks up the student at the clicked
 * position in that section's adapter, then navigates to the student detail screen with the
 * student's id under "student_id".
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privivio.infantcare.R

class StudentDetailAction(
    private val sectionItem: CreateActivityAdapter.ClassroomChildProvider,
    private val helper:BaseViewHolder
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    val student = sectionItem.studentAdapter.items[position]
    helper.itemView.findNavController().navigate(
        R.id.studentDetailFragment,
        bundleOf("student_id" to student.id)
    )
  }
}

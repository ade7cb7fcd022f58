/*
 * On a swipe-to-refresh gesture, asks the fragment's view model to reload activities for the
 * fragment's current student.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.poop.ui.student.StudentDetailFragment

class StudentRefreshListener(val fragment: StudentDetailFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.apply {
            viewModel.loadChildActivities(studentId)
        }
    }
}

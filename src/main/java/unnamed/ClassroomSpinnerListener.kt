/*
 * Spinner listener that stores the picked classroom in the host fragment's view model and reloads
 * activities; the fragment is reached through the filter view's parent adapter.
 */
package unnamed

import android.view.View
import com.privivio.poop.data.model.Classroom
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class ClassroomSpinnerListener(private val host: TimelineAdapter.FilterClassroomView) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long) {
        val classroom: Classroom = parent.adapter.getItem(position) as Classroom

        val host = host.parentAdapter.parentFragment

        // A classroom with id "0" clears the selection instead of being stored.
        if (classroom.id == "0") {
            host.viewModel.selectedClassroom = null
        } else {
            host.viewModel.selectedClassroom = classroom
        }

        host.loadActivities()
    }
}

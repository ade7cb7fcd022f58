/*
 * When a classroom is picked in the table screen's spinner, saves the classroom and its position
 * to the date view model and refreshes it.
 */
package unnamed

import android.view.View
import com.privivio.poop.data.model.Classroom
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class TableClassroomSpinnerListener(
        val fragment: TableFragment
) : OnSpinnerItemSelectedListener {

    override fun onItemSelected(parent: NiceSpinner, view: View, position: Int, id: Long) {
        // The item at this position must be a Classroom. The classroom and its index are stored
        // together before the refresh.
        val selectedClassroom = parent.adapter.getItem(position) as Classroom
        fragment.dateViewModel.selectedClassroom = selectedClassroom
        fragment.dateViewModel.selectedClassroomIndex = position
        // The refresh comes last so that it reads the new classroom and index.
        fragment.dateViewModel.refresh()
    }
}

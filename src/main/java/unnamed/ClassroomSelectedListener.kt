/*
 * Spinner listener that stores the chosen classroom on the fragment's view model and then
 * refreshes it.
 */
package unnamed

import android.view.View
import com.privivio.poop.data.model.Classroom
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class ClassroomSelectedListener(val fragment: ActivitiesFragment) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(view: NiceSpinner?, value: View?, position: Int, id: Long) {
        val classroom = view?.getItemAtPosition(position) as Classroom

        // An item whose id is "0" clears the selection to null rather than naming a real
        // classroom.
        if (classroom.id == "0") {
            fragment.viewModel.selectedClassroom = null
        } else {
            fragment.viewModel.selectedClassroom = classroom
        }

        fragment.viewModel.refresh()
    }
}

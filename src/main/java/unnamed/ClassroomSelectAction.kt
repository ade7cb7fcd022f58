/*
 * Runs when a classroom's student selection changes: it rebuilds that classroom's node from the
 * selected students, stores it in the view model and refreshes, then swaps the select-all and
 * deselect-all buttons.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privivio.infantcare.R
import com.privivio.poop.data.model.Student

class ClassroomSelectAction(
    val owner: CreateActivityAdapter.ClassroomProvider,
    val classroom: ClassroomNode,
    val holder: BaseViewHolder
) : () -> Unit {

    override fun invoke() {
        refreshSelection()
    }

    fun refreshSelection() {
        // Maps selected positions to student items in position order; an empty selection gives an
        // empty list.
        val students: List<Student> = owner.studentAdapter.getSelectedPositions().asSequence().map {
            owner.studentAdapter.items[it]
        }.toList()

        owner.adapter.activityFragment.viewModel.classrooms[classroom.title] =
            ClassroomNode(classroom.title, classroom.description, students)
        owner.adapter.activityFragment.viewModel.refresh()

        // Equal counts show only deselect-all, while 3 of 4 selected shows only select-all; an
        // empty list with nothing selected also counts as all selected.
        if (owner.studentAdapter.itemCount == owner.studentAdapter.getSelectedPositions().size) {
            holder.setGone(R.id.buttonClassroomSelectAll, true)
            holder.setGone(R.id.buttonClassroomDeselectAll, false)
        } else {
            holder.setGone(R.id.buttonClassroomSelectAll, false)
            holder.setGone(R.id.buttonClassroomDeselectAll, true)
        }
    }
}

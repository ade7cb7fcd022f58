/*
 * Clears the student adapter's selection, toggles every row back on when mode is 0, and then lets
 * the handler refresh. Any mode other than 0 leaves nothing selected.
 */
package unnamed

import android.view.View

/**
 * Mode 0 selects every student of the classroom, mode 1 none; the selection is then stored.
 */
class SelectionClickListener(
    private val mode: Int,
    private val owner: CreateActivityAdapter.ClassroomProvider,
    private val selectHandler: ClassroomSelectAction
) : View.OnClickListener {
    override fun onClick(view: View) {
        val studentAdapter = owner.studentAdapter
        // Clearing first means the toggles below select every row instead of flipping rows that
        // were already selected.
        studentAdapter.clearSelection()
        if (mode == 0) {
            for (i in studentAdapter.items.indices)
                studentAdapter.toggleSelection(i)
        }
        selectHandler.refreshSelection()
    }
}

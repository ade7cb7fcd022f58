/*
 * Handles a tap on a classroom preview by making it the view model's selection and refreshing.
 */
package unnamed

import android.view.View

/**
 * Opens the tapped classroom for choosing its students.
 */
class ClassroomPreviewClickListener(
    private val owner: CreateActivityAdapter.ClassroomPreviewProvider,
    private val node: ClassroomPreviewNode
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.adapter.activityFragment.viewModel.selection = node.classroomId
        // Runs after the new selection is stored.
        owner.adapter.activityFragment.viewModel.refresh()
    }
}

/*
 * On click, clears the activity fragment view model's selection, then refreshes that view model.
 */
package unnamed

import android.view.View

class ResetSelectionClickListener(
        val parent: CreateActivityAdapter.ClassroomProvider
) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.adapter.activityFragment.viewModel.selection = null
        parent.adapter.activityFragment.viewModel.refresh()
    }
}

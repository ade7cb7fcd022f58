package unnamed

import android.view.View

class ActivityTypeSelectedHandler(val owner: CreateActivityAdapter.SelectActivityProvider) : ((View, Int) -> Unit) {

    /**
     * The type is stored before refresh runs, so the callback sees the newly
     * selected value.
     */
    override fun invoke(view: View, position: Int) {
        owner.activityAdapter.items[position].also { activityType ->
            owner.adapter.activityFragment.also {
                it.viewModel.activityType = activityType
            }.viewModel.refresh()
        }
    }

}

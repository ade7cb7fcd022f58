/*
 * Handles a tap on a subtype row. It sets that subtype on the fragment's view-model activity type,
 * resets the form only when no activity_type argument was passed, then refreshes the view model.
 */
package unnamed

import android.view.View
import com.privivio.poop.ui.create.CreateActivityFragment
import unnamed.CreateActivityAdapter.ActivityTypeProvider.ActivitySubtypeAdapter

class ActivitySubtypeSelectListener(private val holder: ActivitySubtypeAdapter,
                                   private val fragment: CreateActivityFragment) : Function2<View, Int, Unit> {

    override fun invoke(view: View, position: Int) {
        val activitySubtype = holder.items[position]

        with(fragment) {
            viewModel.activityType?.subtype = activitySubtype

            if (arguments?.getSerializable("activity_type") == null) {
                resetForm()
            }

            viewModel.refresh()
        }
    }
}

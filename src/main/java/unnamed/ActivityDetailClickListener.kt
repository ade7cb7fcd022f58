/*
 * Handles a tap on a medicine row: tells the view model, then opens the activity detail screen
 * with a one-element list holding the row's activity id.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.privivio.infantcare.R
import unnamed.TimelineAdapter.MedicalInstructionView.MedicineAdapter.MedicineItemView

class ActivityDetailClickListener(
  val viewModel: ActivityDetailViewModel,
  val host: MedicineItemView,
  val item: ActivitiesQuery.Time
) : View.OnClickListener {
  override fun onClick(v: View?) {
    viewModel.onActionClick()
    host.findNavController().navigate(
        R.id.activityDetailFragment,
        bundleOf("activity_ids" to arrayListOf(item.activityId))
    )
  }
}

/*
 * On click, removes a medicine header node from the create-activity list and from the fragment
 * view model's medicineHeaders.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import timber.log.Timber

class DeleteItemClickListener(
        val parent: CreateActivityAdapter.MedicineProvider,
        val item: BaseNode
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The item must be a MedicineHeader: otherwise this cast throws before anything is
        // removed.
        Timber.d("item = ${(item as MedicineHeader).type}")
        removeMedicine(parent.adapter, item)
    }

    private fun removeMedicine(adapter: CreateActivityAdapter, item: BaseNode) {
        // If the node is not in the adapter (index -1), the adapter is left alone, but the view
        // model removal below still runs.
        adapter.data.indexOf(item).takeIf { it != -1 }?.let {
            adapter.removeNode(it)
        }
        parent.adapter.activityFragment.viewModel.medicineHeaders.remove(item as MedicineHeader)
    }
}

package unnamed

import android.view.View
import timber.log.Timber
import unnamed.CreateActivityAdapter as MedicineAdapter

class DeleteItemClickListener(
        val parent: MedicineAdapter.MedicineProvider,
        val item: l40
) : View.OnClickListener {
    override fun onClick(view: View) {
        // item must be a MedicineHeader, or this cast throws.
        Timber.d("item = ${(item as MedicineHeader).type}")
        removeMedicine(parent.adapter, item)
    }

    private fun removeMedicine(adapter: MedicineAdapter, item: l40) {
        // The adapter removes the item only if it is present. The view model list always has it
        // removed.
        adapter.data.indexOf(item).takeIf { it != -1 }?.let {
            adapter.removeNode(it)
        }
        parent.adapter.activityFragment.viewModel.medicineHeaders.remove(item as MedicineHeader)
    }
}

/*
 * Reacts to a pick in the medicine list by storing the chosen medicine in the view model and the
 * node state. It then sets the unit spinner in the dose row three adapter positions below to suit
 * the medicine form. The unit at the spinner's index is pushed to the view model and copied into
 * that row's DoseItem.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privivio.infantcare.R
import com.privivio.poop.ui.create.CreateActivityFragment
import org.angmarch.views.NiceSpinner
import timber.log.Timber

class MedicineUnitSelectListener(    private val adapter: CreateActivityAdapter.ActivityInfoMedicinesProvider,
                                     private val itemHolder: CreateActivityAdapter.ActivityInfoMedicinesProvider.MedicineAdapter,
                                     private val fragment: CreateActivityFragment,
                                     private val medicineState: ActivityTypeNode,
                                     private val viewHolder: BaseViewHolder
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
            val medicineItem = itemHolder.items[position]
            fragment.viewModel.activityType?.medicine = medicineItem
            medicineState.subType = medicineItem
            // findViewHolderForAdapterPosition returns null when the row three positions below is
            // not laid out. Because of that, every spinner step goes through a safe call.
            val target = adapter.createActivityAdapter.recyclerView.findViewHolderForAdapterPosition(viewHolder.adapterPosition + 3)
            val mulitform = target?.itemView

            // The DoseItem is read from the adapter's data list rather than the view, so it can be
            // updated even when its row is off screen. It is null when that slot holds some other
            // node type.
            val feedingItem = adapter.createActivityAdapter.data.getOrNull(viewHolder.adapterPosition + 3) as? DoseItem

            // Each index must match the order of unitsList below, e.g. DROPLET -> 4 -> DoseUnit.DROP,
            // TABLET -> 5 -> DoseUnit.TABLET.
            when (medicineItem.name) {
                // Forms not named in this when leave the spinner where it already is, so its
                // current index picks the unit.
                MedicineForm.LIQUID.name, MedicineForm.CREAM.name -> mulitform?.let { it.findViewById<NiceSpinner>(R.id.spinnerInputUnit).selectedIndex = 1 }
                MedicineForm.DROPLET.name -> mulitform?.let { it.findViewById<NiceSpinner>(R.id.spinnerInputUnit).selectedIndex = 4 }
                MedicineForm.SPRAY.name -> mulitform?.let { it.findViewById<NiceSpinner>(R.id.spinnerInputUnit).selectedIndex = 3 }
                MedicineForm.TABLET.name -> mulitform?.let { it.findViewById<NiceSpinner>(R.id.spinnerInputUnit).selectedIndex = 5 }
            }

            // With no visible dose row the unit falls back to index 0, DoseUnit.MG.
            val unitIndex = mulitform?.findViewById<NiceSpinner>(R.id.spinnerInputUnit)?.selectedIndex ?: 0

            val unitsList = listOf(DoseUnit.MG, DoseUnit.ML, DoseUnit.OZ, DoseUnit.PUMP, DoseUnit.DROP, DoseUnit.TABLET, DoseUnit.PACK)
            // unitIndex must lie within the seven entries. For example, SPRAY sets index 3, which
            // gives DoseUnit.PUMP.
            val amountToList = unitsList[unitIndex]

            fragment.viewModel.updateDoseUnit(amountToList)

            // copy keeps the entered amount and replaces only the unit. A null doseUnit stays
            // null.
            feedingItem?.doseUnit =
                feedingItem?.doseUnit?.copy(second = unitsList[unitIndex])
            Timber.d(feedingItem.toString())
    }
}

/*
 * Reacts to a pick in the carried-out-by spinner by updating the Person button and passing the
 * chosen executor to the fragment.
 */
package unnamed

import android.view.View
import com.google.android.material.button.MaterialButton
import com.privivio.infantcare.R
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

/**
 * The person picked in the carried-out-by row: the list shows that person's activities, and the
 * Person button shows the name. Positions are those of the spinner's entries, one per person.
 */
class CarriedOutBySpinnerListener(
    private val owner: StudentDetailAdapter.CarriedOutByViewHolder,
    private val carriedOutBy: CarriedOutBy
) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long) {
        // Pairs sharing second?.id collapse to the first, so [(A,p1),(B,p1),(C,p2)] at position 1
        // yields (C,p2); a position past the end does nothing.
        val executor = carriedOutBy.executors?.distinctBy { it.second?.id }?.getOrNull(position) ?: return
        owner.findViewById<MaterialButton>(R.id.materialButtonExecutorPerson).text = executor.second?.name
        owner.adapter.fragment.setCarriedOutBy(executor.first, executor.second)
    }
}

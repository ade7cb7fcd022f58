/*
 * Sets the view model's selected user to the carried-out-by adapter's user at the chosen position;
 * losing the selection changes nothing.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

class UserSelectedListener(
    private val provider: CreateActivityAdapter.CarriedOutByProvider
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        provider.carriedOutByAdapter.also { cbAdapter ->
            provider.adapter.activityFragment.viewModel.selectedUser = cbAdapter.users[pos]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}

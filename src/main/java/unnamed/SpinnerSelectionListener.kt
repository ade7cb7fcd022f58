/*
 * Saves the value picked in a drawer spinner to the preferences and then updates the screen. A
 * school pick refreshes the shown users, and a year pick pushes the year into the users view
 * model.
 */
package unnamed

import android.view.View
import com.privivio.infantcare.ui.drawer.DrawerFragment
import com.privivio.poop.data.model.School
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

/**
 * which tells the drawer's spinners apart: 0 picks the school and shows its accounts, 1 picks the
 * year and loads the accounts' schools for it.
 */
class SpinnerSelectionListener(
    private val which: Int,
    private val fragment: DrawerFragment
) : OnSpinnerItemSelectedListener {
    override fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long) {
        // Any other value of which is ignored.
        when (which) {
            0 -> {
                // The spinner's items must be School objects; a school without an id is stored as
                // 0.
                val school = parent.getItemAtPosition(position) as School
                fragment.poopPreferences.selectedSchoolId = school.id ?: 0
                fragment.showUsersForSelectedSchool()
            }
            1 -> {
                // The spinner position must index the year view model's list directly.
                val year = fragment.yearViewModel.years[position].year
                fragment.poopPreferences.selectedYear = year
                // Setting a LiveData value must happen on the main thread, where this spinner
                // callback runs.
                fragment.usersViewModel.selectedYear.value = year
            }
        }
    }
}

/*
 * Reads the school and year from preferences, resets the table's classroom choice to the first
 * matching classroom and reloads the current date.
 */
package unnamed

import androidx.lifecycle.Observer

/**
 * When the accounts' schools or the selected school change, the table offers the selected
 * school's classrooms of the selected year, shows the first and loads its day again.
 */
class FilterObserver(private val fragment: TableFragment) : Observer<Pair<Int?, Int?>> {
    override fun onChanged(filter: Pair<Int?, Int?>) {
        val preferences = fragment.poopPreferences
        // A null school or classroom list leaves classrooms null. If no classroom matches the
        // year, selectedClassroom is null while the index is still 0.
        val classrooms = preferences.selectedSchool?.classrooms?.filter { it.year == preferences.selectedYear }

        fragment.dateViewModel.classrooms = classrooms
        fragment.dateViewModel.selectedClassroom = classrooms?.firstOrNull()
        fragment.dateViewModel.selectedClassroomIndex = 0
        // The reload runs last so that it sees the new classroom.
        fragment.updateDate(fragment.dateViewModel.date)
    }
}

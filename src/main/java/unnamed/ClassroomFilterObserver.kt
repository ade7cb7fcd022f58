package unnamed

import androidx.lifecycle.Observer
import com.privivio.infantcare.R
import com.privivio.poop.data.model.Classroom

class ClassroomFilterObserver(
    private val fragment: ActivitiesFragment
) : Observer<Pair<*, *>> {
    override fun onChanged(t: Pair<*, *>) {
        // Rebuilt from the selected school and year; the argument is ignored. Without a school or
        // classrooms, only the "all classes" entry at index 0 remains.
        fragment.viewModel.classrooms.let { classrooms ->
            classrooms.clear()

            (if (fragment.poopPreferences.selectedSchool != null && fragment.poopPreferences.selectedSchool!!.classrooms != null)
                fragment.poopPreferences.selectedSchool!!.classrooms!!.filter { classroom ->
                    classroom.year != null && classroom.year == fragment.poopPreferences.selectedYear
                }.toMutableList() else mutableListOf())
                .also { list ->
                    list.add(
                        0,
                        Classroom("0", fragment.getString(R.string.all_classes), emptyList(), fragment.poopPreferences.selectedYear)
                    )
                    fragment.viewModel.classrooms = list
                    // Reload only after the new list is in place.
                    fragment.viewModel.loadActivities()
                }
        }
    }
}

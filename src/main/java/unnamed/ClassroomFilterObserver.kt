package unnamed

import com.privivio.infantcare.R
import com.privivio.poop.data.model.Classroom

class ClassroomFilterObserver(
    private val it: ActivitiesFragment
) : gf<Pair<*, *>> {
    override fun a(t: Pair<*, *>) {
        // Rebuilt from the filter's school and year; the argument is ignored. Without a school or
        // classrooms, only the "all classes" entry at index 0 remains.
        it.viewModel.classrooms.let { c ->
            c.clear()

            (if (it.filter.selectedSchool != null && it.filter.selectedSchool!!.classrooms != null)
                it.filter.selectedSchool!!.classrooms!!.filter { c2 ->
                    c2.year != null && c2.year == it.filter.selectedYear
                }.toMutableList() else mutableListOf())
                .also { list ->
                    list.add(
                        0,
                        Classroom("0", it.getString(R.string.all_classes), emptyList(), it.filter.selectedYear)
                    )
                    it.viewModel.classrooms = list
                    // Reload only after the new list is in place.
                    it.viewModel.loadActivities()
                }
        }
    }
}

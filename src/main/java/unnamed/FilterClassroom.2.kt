package unnamed

import com.privivio.poop.data.model.Classroom

/**
 * Holds the classroom options and the current selection, which may be null.
 */
data class FilterClassroom(
    val classrooms: List<Classroom>,
    val selectedClassroom: Classroom?
) : ActivityItem2

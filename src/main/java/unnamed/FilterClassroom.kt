package unnamed

import com.privivio.poop.data.model.Classroom

/**
 * Holds the classroom options and the current selection, which may be null.
 * selectedClassroom may be null and nothing checks it is in classrooms.
 */
data class FilterClassroom(
    val classrooms: List<Classroom>,
    val selectedClassroom: Classroom?
) : TimelineRow,
    NowItem

package unnamed

import com.privivio.poop.data.model.Classroom

/**
 * selectedClassroom may be null and nothing checks it is in classrooms.
 */
data class FilterClassroom(val classrooms: List<Classroom>, val selectedClassroom: Classroom?) :
    ViewModelItem

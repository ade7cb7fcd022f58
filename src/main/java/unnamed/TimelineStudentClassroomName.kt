/*
 * Pairs a timeline entry's student, converted to the app's Student model, with its classroom name;
 * either may be null, and names() joins them for display.
 */
package unnamed

import com.privivio.poop.data.model.Student

data class TimelineStudentClassroomName(
    val student: Student?,
    val classroomName: String?
) {
    /**
     * Converts the query's student with Student(student2) before storing it.
     */
    constructor(student2: TimelineActivitiesQuery.Student2?, classroomName: String?): this(Student(student2), classroomName)

    /**
     * Reports the class as StudentClassroomName.
     */
    override fun toString(): String = "StudentClassroomName(student=$student, classroomName=$classroomName)"
}

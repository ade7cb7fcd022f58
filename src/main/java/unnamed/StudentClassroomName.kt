/*
 * Pairs a Student with an optional classroom name; the secondary constructor first converts a
 * query-result student into the model Student.
 */
package unnamed

import com.privivio.poop.data.model.Student

data class StudentClassroomName(val student: Student, val classroomName: String?) {
    constructor(student: NowActivitiesQuery.Student, classroomName: String?): this(Student(student), classroomName)
}

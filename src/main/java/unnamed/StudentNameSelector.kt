/*
 * Function object returning the selection's student name, or null when there is no student.
 */
package unnamed

object StudentNameSelector : ((TimelineStudentClassroomName) -> String?) {
    override fun invoke(selection: TimelineStudentClassroomName): String? = selection.student?.name
}

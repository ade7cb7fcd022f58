package unnamed

object StudentNameSelector : ((StudentClassroomName2) -> String?) {
    /**
     * Gives null when the selection has no student.
     */
    override fun invoke(selection: StudentClassroomName2): String? = selection.student?.name
}

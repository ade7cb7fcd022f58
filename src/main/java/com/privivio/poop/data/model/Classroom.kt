package com.privivio.poop.data.model

import unnamed.SchoolsQuery

/**
 * Built from the schools query response; a missing student list stays null rather than empty.
 */
data class Classroom(
    val id: String?,
    val name: String?,
    val students: List<Student>?,
    val year: Int?
) {
    constructor(classroom: SchoolsQuery.Classroom) : this(
        id = classroom.id,
        name = classroom.name,
        students = classroom.students?.map { Student(it) },
        year = classroom.year
    )

    /**
     * Equality uses only id, so two classrooms with the same id but different names or students
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        // null or an object of another type is never equal
        if (other !is Classroom) return false

        // match against the class's properties
        return this.id == other.id
    }

    /**
     * id must be a decimal integer string because the hash parses it; a null id hashes to 0.
     */
    override fun hashCode() = id?.toInt() ?: 0

    override fun toString() = name.toString()
}

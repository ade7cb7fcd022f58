/*
 * Builds a school from a query result, converting its id with toInt() and mapping each classroom
 * through Classroom's constructor. Equality and hashing use only the id, so schools with the same
 * id match.
 */
package com.privivio.poop.data.model

import unnamed.SchoolsQuery

data class School(
    val id: Int?,
    val name: String?,
    val classrooms: List<Classroom>?,
    val firstAcadYear: Int?,
    val currentYear: Int?
) {
    constructor(school: SchoolsQuery.School) : this(
        id = school.id?.toInt(),
        name = school.name,
        classrooms = school.classrooms?.map { Classroom(it) },
        firstAcadYear = school.firstAcadYear,
        currentYear = school.currentYear
    )

    override fun equals(other: Any?): Boolean {
        // anything that is not a `School` compares as null
        val school = other as? School

        // match against the class's properties
        return this.id == school?.id
    }

    /**
     * A null id hashes to 0.
     */
    override fun hashCode() = id ?: 0
    override fun toString() = name.toString()
}

/*
 * Builds a student from any of four query result types. Equality and hashing use only the id, so
 * the same student read from different queries compares equal.
 */
package com.privivio.poop.data.model

import unnamed.ActivitiesQuery
import unnamed.NowActivitiesQuery
import unnamed.SchoolsQuery
import unnamed.TimelineActivitiesQuery

data class Student(
    val id: String?,
    val name: String?,
    val profileImage: String?,
    val isSick: Boolean?
) {
    /**
     * The schools query supplies a full profile image and no sickness flag, so isSick stays null.
     */
    constructor(student: SchoolsQuery.Student) : this(
        id = student.id,
        name = student.name,
        profileImage = student.profileImage,
        isSick = null
    )

    /**
     * A null argument gives a student whose fields are all null. The picture comes from the
     * thumbnail.
     */
    constructor(student: ActivitiesQuery.Student2?) : this(
        id = student?.id,
        name = student?.name,
        profileImage = student?.profileThumbnail,
        isSick = student?.isSick
    )

    constructor(student: NowActivitiesQuery.Student?) : this(
        id = student?.id,
        name = student?.name,
        profileImage = student?.profileThumbnail,
        isSick = student?.isSick
    )

    constructor(student: TimelineActivitiesQuery.Student2?) : this(
        id = student?.id,
        name = student?.name,
        profileImage = student?.profileThumbnail,
        isSick = student?.isSick
    )

    override fun equals(other: Any?): Boolean {
        // null or an object of another type is never equal
        if (other !is Student) return false

        // match against the class's properties
        return this.id == other.id
    }

    /**
     * id must parse as an Int: "42" hashes to 42, and a null id hashes to 0.
     */
    override fun hashCode() = id?.toInt() ?: 0

    override fun toString() = name.toString()
}

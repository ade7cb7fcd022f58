/*
 * Builds the signed-in user from a login result and the given password. Schools starts empty and
 * year starts at the current calendar year, and both can be changed later. Equality and hashing
 * use only the id.
 */
package com.privivio.poop.data.model

import org.threeten.bp.Year
import unnamed.LoginMutation

data class User(
    var token: String?,
    val id: String?,
    val username: String?,
    val name: String?,
    val profileImage: String?,
    var schools: List<School> = emptyList(),
    val password: String?,
    var year: Int = Year.now().value
) {
    constructor(login: LoginMutation.Login, password: String?) : this(
        token = login.token,
        id = login.user?.id,
        username = login.user?.username,
        name = login.user?.name,
        profileImage = login.user?.profileImage,
        password = password
    )

    override fun equals(other: Any?): Boolean {
        // null or an object of another type is never equal
        if (other !is User) return false

        // match against the class's properties
        return this.id == other.id
    }

    /**
     * id must parse as an Int, and a null id hashes to 0.
     */
    override fun hashCode() = id?.toInt() ?: 0

    override fun toString() = "$name, $year"
}

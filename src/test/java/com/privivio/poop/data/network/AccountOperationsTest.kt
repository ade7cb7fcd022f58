/*
 * Calls the login mutation and the schools query through BackendClient's helpers with no screen
 * involved. It checks what the backend answers and what logIn leaves in preferences. Refusals come
 * back as GraphQL errors whose messages are short codes. Order within a test matters: the schools
 * query runs once before logIn and again after it.
 */
package com.privivio.poop.data.network

import com.apollographql.apollo.api.Input
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.LoginMutation
import unnamed.SchoolsQuery

class AccountOperationsTest : BackendClient() {
    @Test
    fun loginGivesTokenAndUser() {
        val login = logIn()

        // User takes its id and name from the login reply. Nothing here stores the user, so the
        // selected token was set by logIn itself.
        val user = User(login, "teacher-one")
        assertEquals("1", user.id)
        assertEquals("Mei Tan", user.name)
        assertEquals(login.token, preferences.selectedToken)
    }

    @Test
    fun loginRefusesWrongPasswordAndParents() {
        val wrongPassword = mutate(LoginMutation("teacher@example.com", "not-the-password"))
        // A wrong password gives the single error not_found and a null login field; a parent
        // account gets is_parent.
        assertEquals(listOf("not_found"), wrongPassword.errors!!.map { it.message })
        assertNull(wrongPassword.data!!.login)

        val parent = mutate(LoginMutation("parent@example.com", "parent-one"))
        assertEquals(listOf("is_parent"), parent.errors!!.map { it.message })
    }

    @Test
    fun schoolsOfTheYearAskedWithTheSelectedToken() {
        // no token, no header: the backend refuses
        assertEquals("unauthorized", query(SchoolsQuery(Input.optional(2026))).errors!!.single().message)

        logIn()
        // School(it) maps each query result into the app model. For 2025, the first school has one
        // classroom, 11, with two students, and the second school has none.
        val schools = query(SchoolsQuery(Input.optional(2025))).data!!.schools.map { School(it) }

        assertEquals(listOf(1, 2), schools.map { it.id })
        assertEquals(listOf("11"), schools[0].classrooms!!.map { it.id })
        assertEquals(listOf("Aiden Lim", "Chloe Ng"), schools[0].classrooms!![0].students!!.map { it.name })
        // currentYear is 2026 for both schools even though 2025 was asked, so it does not echo the
        // requested year.
        assertEquals(listOf(2026, 2026), schools.map { it.currentYear })
        assertEquals(emptyList<String>(), schools[1].classrooms!!.map { it.id })

        // Asking for 2026 gives the first school classrooms 12 and 13, so the year argument
        // chooses which classrooms come back.
        val thisYear = query(SchoolsQuery(Input.optional(2026))).data!!.schools.map { School(it) }
        assertEquals(listOf("12", "13"), thisYear[0].classrooms!!.map { it.id })
    }
}

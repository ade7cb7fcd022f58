/*
 * Exercises PoopPreferences directly on the Robolectric application, with a SharedPrefsProvider
 * and no screen. The user helper builds an account whose only school has the given id, so
 * selectedSchoolId shows which account's school is current. The tests cover the selection rules as
 * accounts are added and removed, and what clearAll keeps. They also cover the equals contract of
 * the model classes.
 */
package com.privivio.poop.data

import com.privivio.infantcare.data.preferences.SharedPrefsProvider
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.Student
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiCountry
import unnamed.LocaleManager

@RunWith(RobolectricTestRunner::class)
class PoopPreferencesTest {
    /** Robolectric makes App anew for each test in one JVM; App's locale set-up runs once a process. */
    @After
    fun endProcess() {
        LocaleManager.instance = null
    }

    private val preferences = PoopPreferences(RuntimeEnvironment.getApplication(), SharedPrefsProvider())

    /**
     * Every field comes from the id, and the only school has the given school id, so two calls
     * with the same arguments build equal accounts.
     */
    private fun user(id: String, schoolId: Int) =
        User("token$id", id, "user$id", "User $id", null, listOf(School(schoolId, "School $schoolId", emptyList(), 2020, 2024)), "secret")

    @Test
    fun addingAnAccountSelectsIt() {
        preferences.addUser(user("1", 11))
        preferences.addUser(user("2", 22))

        // The latest account added becomes selected and its school, 22, becomes current; the list
        // keeps insertion order.
        assertEquals("2", preferences.selectedUser?.id)
        assertEquals(22, preferences.selectedSchoolId)
        assertEquals(listOf("1", "2"), preferences.users.map { it.id })
    }

    @Test
    fun removingTheSelectedAccountMovesTheSelectionToTheNext() {
        preferences.addUser(user("1", 11))
        preferences.addUser(user("2", 22))

        // removeUser gets a newly built account, not the stored one. Removing the selected 2 moves
        // the selection to 1 and school 11; removing the last leaves no token and school id 0.
        preferences.removeUser(user("2", 22))
        assertEquals("1", preferences.selectedUser?.id)
        assertEquals(11, preferences.selectedSchoolId)

        preferences.removeUser(user("1", 11))
        assertNull(preferences.selectedToken)
        assertEquals(0, preferences.selectedSchoolId)
    }

    @Test
    fun clearAllKeepsTheCountryAndMarksTheLogOut() {
        // The country is set before the account and must survive clearAll, unlike the accounts and
        // the selection.
        preferences.apiCountry = ApiCountry.CHINA
        preferences.addUser(user("1", 11))

        preferences.clearAll()

        assertEquals(ApiCountry.CHINA, preferences.apiCountry)
        assertTrue(preferences.didLogOut)
        assertTrue(preferences.users.isEmpty())
        assertNull(preferences.selectedUser)
    }

    @Test
    fun accountsStudentsAndClassroomsAreNeverEqualToNullOrAnotherType() {
        // The student and the classroom share the id "101". equals must return false rather than
        // throw for null or another type.
        val student = Student("101", "Aiden Lim", null, false)
        val classroom = Classroom("101", "Infant A", listOf(student), 2026)

        assertFalse(student.equals(null) || student.equals(classroom) || classroom.equals(null) || classroom.equals(student))
        assertFalse(user("101", 11).equals(null) || user("101", 11).equals(student))
        // indexOf relies on equals, so the student is found at 1 and not matched by the classroom
        // at 0.
        assertEquals(1, listOf(classroom, student).indexOf(student))
    }
}

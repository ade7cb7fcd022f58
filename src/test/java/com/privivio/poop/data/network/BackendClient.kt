/*
 * Base class for the network and screen tests. Before each test it starts a new Backend, writes
 * its address into the backend.url system property and builds the app's ApolloClient through
 * PoopModule. query and mutate block the test thread until Apollo answers. logIn has to run before
 * calls that need an account, because it stores the token in the same preferences that
 * TokenProvider is given. saveTeacherOfSchool1 and create build on logIn for the screen tests.
 * After each test the property is cleared and the backend is stopped.
 */
package com.privivio.poop.data.network

import backend.Backend
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.infantcare.data.preferences.SharedPrefsProvider
import com.privivio.infantcare.data.token.TokenProvider
import com.privivio.poop.data.preferences.PoopPreferences
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.apollographql.apollo.api.Input
import unnamed.ActivityStudentGroup
import unnamed.ActivitySubtype
import unnamed.ActivityType
import unnamed.CreateActivitiesMutation
import unnamed.LocaleManager
import unnamed.LoginMutation
import unnamed.PoopModule

/**
 * Runs the operations through the ApolloClient PoopModule builds for the stored region, against
 * the backend stand-in named by backend.url.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendClient {
    /**
     * These are set in startBackend. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backend: Backend
    lateinit var preferences: PoopPreferences
    lateinit var apolloClient: ApolloClient

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        // The property is set before PoopModule builds the client below; setting it afterwards
        // would be too late for this client.
        System.setProperty("backend.url", backend.url())
        // The same preferences object is handed to TokenProvider, so a token that logIn stores
        // later is reachable from the client.
        preferences = PoopPreferences(RuntimeEnvironment.getApplication(), SharedPrefsProvider())
        val module = PoopModule()
        apolloClient = module.provideApolloClient(preferences, module.provideOkHttpClient(TokenProvider(preferences)))
    }

    @After
    fun stopBackend() {
        // Clearing the property means a later test cannot pick up the address of this stopped
        // server.
        System.clearProperty("backend.url")
        backend.stop()
        // Robolectric makes App anew for each test in one JVM; App's locale set-up runs once a process.
        LocaleManager.instance = null
    }

    /**
     * runBlocking waits on the Deferred. GraphQL errors come back in response.errors; a failed
     * request ends in an exception from await.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): Response<T> =
        runBlocking { apolloClient.query(query).toDeferred().await() }

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): Response<T> =
        runBlocking { apolloClient.mutate(mutation).toDeferred().await() }

    /** Logs the account in and keeps its token as the selected one, as the login screen does. */
    fun logIn(username: String = "teacher@example.com", password: String = "teacher-one"): LoginMutation.Login {
        // Either !! fails the test if the login is refused.
        val login = mutate(LoginMutation(username, password)).data!!.login!!
        preferences.selectedToken = login.token
        return login
    }

    /** An ApolloClient whose server doesn't answer: backend.url names a port that nothing listens on. */
    fun unreachableApolloClient(): ApolloClient {
        // Only clients built after this call see the new address; apolloClient keeps the working
        // one, and stopBackend clears the property afterwards.
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        val module = PoopModule()
        return module.provideApolloClient(preferences, module.provideOkHttpClient(TokenProvider(preferences)))
    }

    /** The teacher logged in and saved with school 1 (Infant A 12, Toddler B 13), the year 2026 chosen. */
    fun saveTeacherOfSchool1() {
        val login = logIn()
        // The positional User carries the login token and the classrooms "12" and "13", which the
        // screen tests tap by name.
        preferences.addUser(User(login.token, "1", "teacher@example.com", "Mei Tan", null,
            listOf(School(1, "Sunrise Infant Care", listOf(Classroom("12", "Infant A", emptyList(), 2026),
                Classroom("13", "Toddler B", emptyList(), 2026)), 2025, 2026)), "teacher-one", 2026))
        // Matches the year given to both classrooms.
        preferences.selectedYear = 2026
    }

    /** Logs an activity for the students at the (Singapore) time of the day; returns their ids. */
    fun create(type: ActivityType, subtype: ActivitySubtype?, day: Date, time: String, vararg studentIds: String): List<String> =
        mutate(CreateActivitiesMutation(
            type, Input.fromNullable(subtype), Input.absent(), Input.absent(), Input.absent(),
            Input.fromNullable(SimpleDateFormat("yyyy-MM-dd").format(day) + "T$time:00+08:00"),
            Input.absent(), Input.absent(), Input.absent(), "1",
            Input.fromNullable(listOf(ActivityStudentGroup(studentGroup = 0, studentIds = studentIds.toList())))
        )).data!!.activities.map { it.id }
}

/*
 * Checks the detail-screen view models against the BackendClient backend for a teacher signed in
 * to school 1: activity detail, student detail, now, table, timeline and media. The @Before seeds
 * the account, and create makes activities directly with CreateActivitiesMutation so each test
 * starts from data already on the server. settled pumps the main looper until a view model's live
 * data stops loading. Tests then compare what the view models publish with fresh ActivitiesQuery
 * reads. They also repeat loads with a refused token or an unreachable client to check that each
 * one ends in ERROR.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.apollographql.apollo.api.Input
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.BackendClient
import java.io.File
import com.privivio.poop.ui.timeline.TimelineViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

/**
 * The detail screens' view models against the backend stand-in, as the teacher of school 1.
 */
class DetailViewModelsTest : BackendClient() {
    @Before
    fun selectSchool() {
        // The seeded user holds the login's token and school 1, which every query and mutation
        // below names.
        val login = logIn()
        preferences.addUser(User(login.token, "1", "teacher@example.com", "Mei Tan", null,
            listOf(School(1, "Sunrise Infant Care", emptyList(), 2025, 2026)), "teacher-one"))
    }

    /** Logs an activity of the given type for Aiden on 2 March 2026; returns its id. */
    private fun create(type: ActivityType, subtype: ActivitySubtype): String =
        mutate(CreateActivitiesMutation(type, Input.fromNullable(subtype), Input.absent(), Input.absent(),
            Input.absent(), Input.fromNullable("2026-03-02T09:30:00+08:00"), Input.absent(), Input.absent(),
            Input.absent(), "1", Input.fromNullable(listOf(ActivityStudentGroup(studentGroup = 0, studentIds = listOf("101"))))
        )).data!!.activities.single().id

    /** Runs the main looper until the live data holds a result that is no longer loading. */
    private fun <T> settled(liveData: LiveData<Resource<T>>): Resource<T> {
        // Returns the first value no longer LOADING. After 30 seconds, check throws
        // IllegalStateException with "no result".
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = liveData.value
            if (value != null && value.status != Status.LOADING) return value
            check(System.currentTimeMillis() < deadline) { "no result" }
            Thread.sleep(20)
        }
    }

    @Test
    fun activityDetailLoadsTheActivitiesAndTheirLogAndMarksThemViewed() {
        val ids = arrayOf(create(ActivityType.REST, ActivitySubtype.NAP))
        val viewModel = ActivityDetailViewModel(preferences, apolloClient)

        viewModel.loadActivity(ids)
        val loaded = settled(viewModel.activityDetailLiveData)
        assertEquals(Status.SUCCESS, loaded.status)
        assertEquals(ids.toList(), loaded.data!!.first!!.map { it.id })
        // The second part of the pair is the action log; uppercasing makes the check independent
        // of the case the server uses.
        assertEquals(listOf("CREATED"), loaded.data!!.second!!.map { it.actionType.uppercase() })

        // The task runs to completion inside runBlocking, so the reload that follows sees a VIEWED
        // entry after CREATED.
        runBlocking { MarkActivitiesViewedTask(viewModel, ids, null).invoke(this) }
        viewModel.loadActivity(ids)
        assertEquals(listOf("CREATED", "VIEWED"), settled(viewModel.activityDetailLiveData).data!!.second!!.map { it.actionType.uppercase() })
    }

    @Test
    fun activityDetailTellsTheErrorWhenTheTokenIsRefused() {
        // The selected token is replaced by one the server refuses.
        preferences.selectedToken = "expired"
        val viewModel = ActivityDetailViewModel(preferences, apolloClient)

        viewModel.loadActivity(arrayOf("1"))
        val failed = settled(viewModel.activityDetailLiveData)
        assertEquals(Status.ERROR, failed.status)
        // The message must be non-empty and free of "null", so it is built from the actual
        // failure.
        assertTrue(failed.message!!.isNotEmpty() && !failed.message!!.contains("null"))
    }

    @Test
    fun pinAndUnpinTellTheActionStatus() {
        val ids = arrayOf(create(ActivityType.REST, ActivitySubtype.NAP))
        val viewModel = ActivityDetailViewModel(preferences, apolloClient)
        // Reads the activity's pinned flag back from the server.
        fun pinned() = query(ActivitiesQuery(Input.optional(ids.toList()), "1")).data!!.activities.single().pinned

        runBlocking { viewModel.updateActivity(ids, true) }
        // The action status carries the pin state just applied.
        assertEquals(Resource.success(true), viewModel.actionStatus.value)
        assertEquals(true, pinned())

        runBlocking { viewModel.updateActivity(ids, false) }
        assertEquals(Resource.success(false), viewModel.actionStatus.value)
        assertEquals(false, pinned())
    }

    @Test
    fun studentActivitiesFilteredByTypeAndCarriedOutBy() {
        val nap = create(ActivityType.REST, ActivitySubtype.NAP)
        val bottle = create(ActivityType.FEED, ActivitySubtype.BOTTLE)
        val viewModel = StudentDetailViewModel(preferences, apolloClient)
        fun load(): Resource<List<ChildActivitiesQuery.ActivitiesByStudent>> {
            // Resetting to null makes settled wait for this load instead of returning the previous
            // result.
            viewModel.childActivities.value = null
            viewModel.loadChildActivities("101")
            return settled(viewModel.childActivities)
        }

        assertEquals(setOf(nap, bottle), load().data!!.map { it.id }.toSet())
        // Filtering by FEED leaves only the bottle. Limiting to SCHOOL keeps it, because a teacher
        // logged it, while FAMILY leaves nothing.
        viewModel.filter = AppActivityType.FEED
        assertEquals(listOf(bottle), load().data!!.map { it.id })
        viewModel.studentDetails = ExecutorType.SCHOOL
        assertEquals(listOf(bottle), load().data!!.map { it.id })
        viewModel.studentDetails = ExecutorType.FAMILY
        assertTrue(load().data!!.isEmpty())

        // With a refused token the same load ends in ERROR.
        preferences.selectedToken = "expired"
        assertEquals(Status.ERROR, load().status)
    }

    @Test
    fun wakeTimeFromStudentDetailSetsTheEndTime() {
        val nap = create(ActivityType.REST, ActivitySubtype.NAP)
        val viewModel = StudentDetailViewModel(preferences, apolloClient)
        // The wake time is built in the +08:00 zone, matching the offset of the created activity.
        // Calendar.getInstance keeps the current seconds, which set does not clear, so the stored
        // end time is compared with its seconds dropped.
        val wake = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).apply { set(2026, Calendar.MARCH, 2, 11, 5) }.time

        runBlocking { UpdateActivityEndTimeCoroutine(viewModel, nap, wake).invoke(this) }
        assertEquals(Status.SUCCESS, viewModel.attendanceRecords.value!!.status)
        val endTime = query(ActivitiesQuery(Input.optional(listOf(nap)), "1")).data!!.activities.single().endTime
        assertEquals(LocalDateTime.of(2026, 3, 2, 11, 5), endTime.withSecond(0))
    }

    @Test
    fun withNoAnswerFromTheServerEachLoadAndWakeUpEndsInAnError() {
        // Every view model below gets a client that never gets an answer from the server.
        val offline = unreachableApolloClient()
        val now = NowViewModel(preferences, offline)
        now.loadActivities()
        assertEquals(Status.ERROR, settled(now.activitiesLiveData).status)

        val table = TableViewModel(preferences, offline)
        table.loadActivities()
        assertEquals(Status.ERROR, settled(table.activities).status)

        val timeline = TimelineViewModel(preferences, offline)
        timeline.load(true)
        assertEquals(Status.ERROR, settled(timeline.activitiesLiveData).status)
        // Setting an end time on the timeline also ends in ERROR.
        timeline.updateActivityEndTime(arrayOf("1"), Date())
        assertEquals(Status.ERROR, settled(timeline.updateActivityResponse).status)

        val student = StudentDetailViewModel(preferences, offline)
        student.loadChildActivities("101")
        assertEquals(Status.ERROR, settled(student.childActivities).status)
        runBlocking { UpdateActivityEndTimeCoroutine(student, "1", Date()).invoke(this) }
        assertEquals(Status.ERROR, student.attendanceRecords.value!!.status)
    }

    @Test
    fun downloadSavesTheStoredFile() {
        val url = backend.url() + "media/1/photo.jpg"
        val photo = byteArrayOf(1, 2, 3, 4)
        val client = OkHttpClient()
        // A PUT first stores the bytes on the backend under that url.
        client.newCall(Request.Builder().url(url).put(RequestBody.create(MediaType.parse("image/jpeg"), photo)).build()).execute().close()
        val viewModel = MediaViewModel(client)

        viewModel.downloadFile(url)
        val saved = settled(viewModel.downloadFile)
        assertEquals(Status.SUCCESS, saved.status)
        // The result data is the saved file's path, named after the url's last segment.
        assertEquals("photo.jpg", File(saved.data!!).name)
        assertTrue(photo.contentEquals(File(saved.data!!).readBytes()))

        // A string that is not a url ends the download in ERROR.
        viewModel.downloadFile("no url")
        assertEquals(Status.ERROR, settled(viewModel.downloadFile).status)
    }
}

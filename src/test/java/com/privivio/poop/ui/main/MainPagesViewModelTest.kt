/*
 * Checks the main screen's three page view models (Now, Timeline, Table) directly against the
 * backend client this class extends, with no activity or fragments involved. Each test seeds
 * activities through create(), which returns their ids, builds a view model from the shared
 * preferences and apolloClient, starts a load, and reads the posted Resource through result(). The
 * @Before step must run first so that preferences hold the teacher of school 1, whose classrooms
 * match the two fields below.
 */
package com.privivio.poop.ui.main

import android.os.Looper
import androidx.lifecycle.LiveData
import com.apollographql.apollo.api.Input
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.network.BackendClient
import com.privivio.poop.ui.timeline.TimelineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.ActivitySubtype
import unnamed.ActivityType
import unnamed.AppActivityType
import unnamed.ExecutorType
import unnamed.NowViewModel
import unnamed.Status
import unnamed.TableViewModel
import unnamed.UpdateActivitiesMutation
import java.util.Calendar

/**
 * The main screen's pages' view models against the backend stand-in, for the teacher of school 1
 * (Infant A, class 12: students 101-103; Toddler B, class 13: students 104-105; year 2026).
 */
class MainPagesViewModelTest : BackendClient() {
    private val infantA = Classroom("12", "Infant A", emptyList(), 2026)
    private val toddlerB = Classroom("13", "Toddler B", emptyList(), 2026)

    @Before
    fun selectSchool() = saveTeacherOfSchool1()

    /**
     * Sends an update mutation for the one id with only the last input set to true; the timeline
     * test expects exactly this activity back on the first, pinned-only page.
     */
    private fun pin(id: String) = mutate(UpdateActivitiesMutation(
        listOf(id), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
        Input.absent(), Input.absent(), "1", Input.absent(), Input.fromNullable(true)))

    /** Runs the main looper until the view model's coroutine has posted a result. */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        // Thirty seconds at 10 ms per turn. On timeout the current value is returned as it is, so
        // a LOADING resource fails the caller's assertions and a null value throws at the !!.
        val deadline = System.currentTimeMillis() + 30_000
        // LOADING or null keeps the loop going; only a terminal status ends it early.
        while (value?.status != Status.SUCCESS && value?.status != Status.ERROR && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    private fun today() = Calendar.getInstance().time

    @Test
    fun nowGroupsTodaysActivitiesByClassroomAndFiltersByClassroom() {
        // Passing two students gives one id per student, so the check below compares them as a
        // set, in either order.
        val bottles = create(ActivityType.FEED, ActivitySubtype.BOTTLE, today(), "09:30", "101", "102")
        val diaper = create(ActivityType.HYGIENE, ActivitySubtype.DIAPER, today(), "10:00", "104")
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        // Yesterday's poop for 103 must be left out of today's groups, even though class 12 still
        // appears because of the bottles.
        create(ActivityType.POOP, ActivitySubtype.DIAPER, yesterday, "10:00", "103")
        val viewModel = NowViewModel(preferences, apolloClient)

        viewModel.loadActivities()
        val groups = viewModel.activitiesLiveData.result().data!!
        // The groups come back in classroom id order, and a classroom is listed only when it has
        // an activity today.
        assertEquals(listOf("12", "13"), groups.map { it.id })
        assertEquals(bottles.toSet(), groups[0].classActivities.map { it.id }.toSet())
        assertEquals(diaper, groups[1].classActivities.map { it.id })

        // The classroom filter applies only after refresh() reloads.
        viewModel.selectedClassroom = toddlerB
        viewModel.refresh()
        assertEquals(listOf("13"), viewModel.activitiesLiveData.result().data!!.map { it.id })
    }

    @Test
    fun timelinePagesPinnedFirstThenTheRestUntilTheEnd() {
        val older = create(ActivityType.FEED, ActivitySubtype.BOTTLE, today(), "08:00", "101")
        val pinned = create(ActivityType.HEAL, ActivitySubtype.MEDICAL_INSTRUCTION, today(), "09:00", "102")
        val newer = create(ActivityType.POOP, ActivitySubtype.DIAPER, today(), "10:00", "104")
        pin(pinned[0])
        val viewModel = TimelineViewModel(preferences, apolloClient)

        // load(true) starts from the top, and the first page holds only pinned activities.
        viewModel.load(true)
        assertEquals(pinned, viewModel.activitiesLiveData.result().data!!.map { it.id })

        // Clearing the value is needed because result() would otherwise return the previous
        // SUCCESS at once and assert against the old page.
        viewModel.activitiesLiveData.value = null
        viewModel.load(false)
        // The second page lists the unpinned rest newest first: 10:00 before 08:00.
        assertEquals(newer + older, viewModel.activitiesLiveData.result().data!!.map { it.id })
        assertEquals(false, viewModel.endReached)

        viewModel.activitiesLiveData.value = null
        // A third load finds nothing more, and only this empty page sets endReached.
        viewModel.load(false)
        assertTrue(viewModel.activitiesLiveData.result().data!!.isEmpty())
        assertEquals(true, viewModel.endReached)
    }

    @Test
    fun timelineSendsTheClassroomCarriedOutByAndTypeFilters() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, today(), "08:00", "101")
        val poop = create(ActivityType.POOP, ActivitySubtype.DIAPER, today(), "09:00", "101")
        create(ActivityType.POOP, ActivitySubtype.DIAPER, today(), "10:00", "104")
        val viewModel = TimelineViewModel(preferences, apolloClient)

        // Two filters come from the view model and the activity type comes from preferences, and
        // all three reach the query: of the two poops, only 101's is in Infant A.
        viewModel.selectedClassroom = infantA
        preferences.activityType = AppActivityType.POOP
        viewModel.load(true)
        assertEquals(poop, viewModel.activitiesLiveData.result().data!!.map { it.id })

        // A FAMILY executor matches none of the created activities, so the same query comes back
        // empty.
        viewModel.executorType = ExecutorType.FAMILY
        viewModel.activitiesLiveData.value = null
        viewModel.load(true)
        assertTrue(viewModel.activitiesLiveData.result().data!!.isEmpty())
    }

    @Test
    fun aRefusedTimelinePageIsAnErrorAndKeepsThePagingState() {
        create(ActivityType.FEED, ActivitySubtype.BOTTLE, today(), "08:00", "101")
        val viewModel = TimelineViewModel(preferences, apolloClient)
        // The token is changed after the view model is built, so the load itself is what gets
        // refused.
        preferences.selectedToken = "no-such-token"

        viewModel.load(true)
        assertEquals(Status.ERROR, viewModel.activitiesLiveData.result().status)
        // A refused first page leaves the cursor unset and endReached false, so a later load(true)
        // starts clean.
        assertEquals(null, viewModel.afterCursor)
        assertEquals(false, viewModel.endReached)
    }

    @Test
    fun tableReadsTheChosenDaysActivitiesByClassStudentAndType() {
        // Calendar.set on the date fields keeps the current time of day, so both days carry the
        // same clock time.
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2) }.time
        val bottle = create(ActivityType.FEED, ActivitySubtype.BOTTLE, day, "09:30", "101")
        val nap = create(ActivityType.REST, ActivitySubtype.NAP, day, "12:00", "101")
        // The nap on the following day must not show up in the table for the chosen day.
        create(ActivityType.REST, ActivitySubtype.NAP, Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3) }.time, "12:00", "101")
        val viewModel = TableViewModel(preferences, apolloClient)

        viewModel.date = day
        viewModel.loadActivities()
        // Finds class 12 and then student 101 in it; first() throws if either is missing.
        val aiden = viewModel.activities.result().data!!.first { it.id == "12" }.students.first { it.id == "101" }
        assertEquals(mapOf(ActivityType.FEED to bottle, ActivityType.REST to nap),
            aiden.activities.groupBy({ it.activityType }, { it.id }))
    }
}

/*
 * Exercises the activity GraphQL operations against a fresh backend, with a teacher logged in
 * before each test. createBottle makes one feed for two students in a single mutation and returns
 * one id per student: first for student 101, then for 102. Each test then reads those activities
 * back through the by-id, timeline, per-student, per-day and log queries. The later tests change
 * them with the update, mark-as-viewed and delete-media mutations, then check both the activities
 * they touched and the ones they left alone.
 */
package com.privivio.poop.data.network

import com.apollographql.apollo.api.Input
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDateTime
import unnamed.ActionType
import unnamed.ActivitiesQuery
import unnamed.ActivityInfoInput
import unnamed.ActivityLogsQuery
import unnamed.ActivityStudentGroup
import unnamed.ActivitySubtype
import unnamed.ActivityType
import unnamed.ChildActivitiesQuery
import unnamed.CreateActivitiesMutation
import unnamed.DeleteMediasMutation
import unnamed.GetActivitiesQuery
import unnamed.MarkAsViewedMutation
import unnamed.MediaInput
import unnamed.MediaType3
import unnamed.NowActivitiesQuery
import unnamed.TimelineActivitiesQuery
import unnamed.UpdateActivitiesMutation
import unnamed.VolumeInput
import unnamed.VolumeUnit
import java.util.Calendar

class ActivityOperationsTest : BackendClient() {
    private val schoolId = "1"

    @Before
    fun logInTeacher() {
        logIn()
    }

    /** A bottle of 120 ml for Aiden and Chloe at 09:30 on 2 March 2026, with one photo. */
    private fun createBottle(): List<String> {
        // The arguments are unit first, then value; the 120.0 ml comes back in
        // detail.activityInfo.volume in the first test.
        val volume = VolumeInput(Input.fromNullable(VolumeUnit.ML), Input.fromNullable(120.0))
        // The twenty arguments are positional: only the nineteenth, the volume, is set.
        // Input.absent() leaves all the others out of the mutation's variables.
        val activityInfo = ActivityInfoInput(
            Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
            Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
            Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
            Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(volume), Input.absent()
        )
        // The photo has index 0, extension "jpg" and key "cache/bottle.jpg"; the key is read back
        // as mediaFileIdentifier.
        val photo = MediaInput(MediaType3.PHOTO, Input.optional(0), "jpg", "cache/bottle.jpg")
        // One ActivityStudentGroup lists both students, so this single call creates one activity
        // per student.
        val response = mutate(
            CreateActivitiesMutation(
                ActivityType.FEED, Input.fromNullable(ActivitySubtype.BOTTLE), Input.fromNullable(activityInfo),
                Input.absent(), Input.fromNullable("Warm milk"), Input.fromNullable("2026-03-02T09:30:00+08:00"),
                Input.absent(), Input.absent(), Input.fromNullable(listOf(photo)), schoolId,
                Input.fromNullable(listOf(ActivityStudentGroup(studentGroup = 0, studentIds = listOf("101", "102"))))
            )
        )
        // A GraphQL error fails here, instead of showing up later as a NullPointerException on
        // data!!.
        assertEquals(null, response.errors)
        // The ids are returned in response order, and the tests rely on ids[0] being student 101's
        // and ids[1] student 102's.
        return response.data!!.activities.map { it.id }
    }

    /**
     * single() fails the test if the query returns no activity, or more than one, for the id.
     */
    private fun activity(id: String): ActivitiesQuery.Activity2 =
        query(ActivitiesQuery(Input.optional(listOf(id)), schoolId)).data!!.activities.single()

    @Test
    fun createdActivitiesReadBackByClassStudentAndDay() {
        val ids = createBottle()
        // Two students in one group give two ids.
        assertEquals(2, ids.size)

        val detail = activity(ids[0])
        assertEquals(ActivityType.FEED, detail.activityType)
        assertEquals(ActivitySubtype.BOTTLE, detail.activitySubtype)
        assertEquals(120.0, detail.activityInfo.volume.value, 0.0)
        assertEquals(VolumeUnit.ML, detail.activityInfo.volume.unit)
        // The input carried an offset of +08:00; the assertion expects the wall-clock time written
        // in the input, without the offset.
        assertEquals(LocalDateTime.of(2026, 3, 2, 9, 30), detail.startTime)
        assertEquals("Mei Tan", detail.executedBy.name)

        val timeline = TimelineActivitiesQuery.Builder().apply {
            classId = listOf("12")
            // The builder has its own schoolId property, so the qualified this@ is needed to reach
            // the test's field.
            schoolId = this@ActivityOperationsTest.schoolId
            year = Input.fromNullable(2026)
        }.build()
        val byClass = query(timeline).data!!.activitiesByClass
        assertEquals(ids.toSet(), byClass.map { it.id }.toSet())
        // Both activities come from one create call, and the test expects them to share a single
        // activityHash.
        assertEquals(1, byClass.map { it.activityHash }.toSet().size)

        // Arguments are positional; "102" selects the second student and 2026 is the year.
        val byStudent = query(
            ChildActivitiesQuery(
                Input.absent(), Input.absent(), Input.absent(), Input.absent(), schoolId, "102",
                Input.absent(), Input.optional(10), Input.optional(2026)
            )
        ).data!!.activitiesByStudent
        // Only the second id belongs to student 102.
        assertEquals(listOf(ids[1]), byStudent.map { it.id })
        assertEquals("Chloe Ng", byStudent[0].student.name)
        assertEquals("cache/bottle.jpg", byStudent[0].medias.single().mediaFileIdentifier)

        // Calendar.set(year, month, date) keeps the current time of day, so only the day part is
        // chosen here.
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2) }.time
        val now = query(NowActivitiesQuery(schoolId, Input.optional(day))).data!!.activitiesGroupedByClass
        // Class 13 is listed even though it has no activity, which the next assertion confirms
        // with its empty list.
        assertEquals(listOf("12", "13"), now.map { it.id })
        assertEquals(setOf("Aiden Lim", "Chloe Ng"), now[0].classActivities.map { it.student.name }.toSet())
        assertTrue(now[1].classActivities.isEmpty())

        // The result is grouped by class and then by student; only the first group's students are
        // searched below.
        val table = query(GetActivitiesQuery(schoolId, Input.optional(day), Input.optional(2026))).data!!
            .activitiesGroupedByClassAndStudent
        val aiden = table[0].students.first { it.name == "Aiden Lim" }
        assertEquals(listOf(ids[0]), aiden.activities.map { it.id })
        assertEquals("Warm milk", aiden.activities[0].details)

        // A day later finds nothing in any class, so the day argument is what selects the
        // morning's activities.
        val otherDay = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3) }.time
        assertTrue(query(NowActivitiesQuery(schoolId, Input.optional(otherDay))).data!!
            .activitiesGroupedByClass.all { it.classActivities.isEmpty() })
    }

    @Test
    fun endTimeAndPinGoThroughUpdateActivities() {
        val ids = createBottle()

        // Both ids are updated in one call; the sixth positional argument carries the end time.
        val endTime = mutate(
            UpdateActivitiesMutation(
                ids, Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                Input.fromNullable("2026-03-02T10:15:00+08:00"), Input.absent(), Input.absent(), schoolId,
                Input.absent(), Input.absent()
            )
        )
        assertEquals(ids, endTime.data!!.updateActivities.map { it.id })
        assertEquals(LocalDateTime.of(2026, 3, 2, 10, 15), activity(ids[0]).endTime)
        // The activity was never pinned, so pinned reads false.
        assertEquals(false, activity(ids[0]).pinned)

        // Only ids[0] is passed, with the last argument set to true, so only that activity becomes
        // pinned.
        mutate(
            UpdateActivitiesMutation(
                listOf(ids[0]), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                Input.absent(), Input.absent(), schoolId, Input.absent(), Input.fromNullable(true)
            )
        )
        // The next assertion checks that pinning one activity left its sibling unpinned.
        assertEquals(true, activity(ids[0]).pinned)
        assertEquals(false, activity(ids[1]).pinned)
        // a field left out keeps its value
        assertEquals(LocalDateTime.of(2026, 3, 2, 10, 15), activity(ids[0]).endTime)
    }

    @Test
    fun logTellsCreateEditAndViewAfterMarkAsViewed() {
        val ids = createBottle()
        // The fifth positional argument carries new details; this edit is what produces the EDITED
        // log entry.
        mutate(
            UpdateActivitiesMutation(
                ids, Input.absent(), Input.absent(), Input.absent(), Input.fromNullable("Warm milk, all of it"),
                Input.absent(), Input.absent(), Input.absent(), schoolId, Input.absent(), Input.absent()
            )
        )
        // Only the first activity is marked as viewed.
        val viewed = mutate(MarkAsViewedMutation(listOf(ids[0]), schoolId))
        assertEquals(listOf(ids[0]), viewed.data!!.markAsViewed.map { it.id })

        val log = query(ActivityLogsQuery(Input.absent(), Input.optional(listOf(ids[0])), schoolId)).data!!.activityLogs
        // uppercase() makes the check ignore the server's letter case; the filtered query below
        // shows the raw value is lower case.
        assertEquals(listOf("CREATED", "EDITED", "VIEWED"), log.map { it.actionType.uppercase() })
        // Every entry comes from the one logged-in teacher, and each action happened once.
        assertTrue(log.all { it.user.name == "Mei Tan" && it.count == 1 && it.created != null })
        assertEquals(ActivitySubtype.BOTTLE, log[0].activity.activitySubtype)

        // Both ids are asked for, but only ids[0] was viewed, so the VIEWED filter returns a
        // single entry.
        val viewsOnly = query(ActivityLogsQuery(Input.optional(ActionType.VIEWED), Input.optional(ids), schoolId))
            .data!!.activityLogs
        assertEquals(listOf("viewed"), viewsOnly.map { it.actionType })
    }

    @Test
    fun deleteMediasRemovesTheFileFromTheActivities() {
        val ids = createBottle()
        // single() also checks that the activity carries exactly the one photo from createBottle.
        val media = activity(ids[0]).medias.single()
        assertEquals(MediaType3.PHOTO, media.mediaType)

        // One call with both activity ids and the one media id.
        mutate(DeleteMediasMutation(ids, media.id, schoolId))

        // The photo is gone from both activities, not only from the first.
        assertTrue(activity(ids[0]).medias.isEmpty())
        assertTrue(activity(ids[1]).medias.isEmpty())
    }
}

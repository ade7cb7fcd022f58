/*
 * Loads one page of timeline activities for the selected school and either the chosen classroom or
 * all the school's classrooms. It pages with afterCursor and reports success or error through
 * activitiesLiveData. A refresh resets paging and first asks for pinned activities, and if that
 * yields nothing the same query is repeated unpinned from the start. An empty non-refresh page
 * sets endReached, and a non-empty page moves afterCursor to its last activity's id.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import com.privivio.poop.ui.timeline.TimelineViewModel

suspend fun TimelineViewModel.loadActivities(refresh: Boolean) {
    Timber.d("loadActivities() called")

    // Resetting the cursor here makes the query start at the first page.
    if (refresh) {
        endReached = false
        afterCursor = null
        refreshing = true
    }

    val school = preferences.selectedSchool
    Timber.d("school = $school")

    // With no school or no classrooms an empty list is sent as classId, and null classroom ids are
    // dropped.
    val classIds = if (classroom == null) {
        val classrooms = school?.classrooms

        if (school != null && classrooms != null) {
            classrooms.mapNotNull { it.id }.toList()
        } else {
            mutableListOf<String>()
        }
    } else {
        listOf(classroom!!.id)
    }

    val timelineActivitiesQueryBuilder = TimelineActivitiesQuery.Builder()
    timelineActivitiesQueryBuilder.schoolId = school?.id.toString()
    timelineActivitiesQueryBuilder.classId = classIds
    // Input.fromNullable marks each value as explicitly set, even when it is null.
    timelineActivitiesQueryBuilder.after = Input.fromNullable(afterCursor)
    timelineActivitiesQueryBuilder.isPinned = Input.fromNullable(refreshing)
    timelineActivitiesQueryBuilder.year = Input.fromNullable(preferences.selectedYear)
    executorType?.let {
        timelineActivitiesQueryBuilder.executorType = Input.fromNullable(it)
    }
    activityType?.let {
        timelineActivitiesQueryBuilder.activityType =
            Input.fromNullable(Utils.getActivityType(it))
    }

    try {
        var response =
            apolloClient.query(timelineActivitiesQueryBuilder.build()).toDeferred().await()

        if (response.hasErrors()) {
            activitiesLiveData.value =
                Resource.error(response.errors()?.joinToString { it.message } ?: "")
            return
        }

        var activities = response.data()?.activitiesByClass

        // For example, a refresh that finds no pinned activities clears refreshing and the cursor,
        // so the retry asks for unpinned activities from the first page.
        if (activities.isNullOrEmpty() && refreshing) {
            refreshing = false
            afterCursor = null

            timelineActivitiesQueryBuilder.after = Input.fromNullable(afterCursor)
            timelineActivitiesQueryBuilder.isPinned = Input.fromNullable(refreshing)
            response =
                apolloClient.query(timelineActivitiesQueryBuilder.build()).toDeferred().await()
            if (response.hasErrors()) {
                activitiesLiveData.value = Resource.error(response.errors()?.joinToString { it.message } ?: "")
                return
            }

            activities = response.data()?.activitiesByClass
        }

        if (activities.isNullOrEmpty()) {
            if (refreshing) {
                refreshing = false
                afterCursor = null
            } else {
                endReached = true
            }
        } else {
            // The last activity's id becomes afterCursor, where the next page starts.
            val pageInfo = activities.lastOrNull()
            if (pageInfo != null) {
                afterCursor = pageInfo.id
                Timber.d("after = $afterCursor")
            }
        }

        activitiesLiveData.value =
            Resource.success(activities)
    } catch (e: Exception) {
        Timber.e(e, "timelineActivitiesQuery onError()")
        // Cancellation is rethrown after logging, so the coroutine still ends as cancelled instead
        // of posting an error.
        if (e is CancellationException) throw e
        activitiesLiveData.value = Resource.error(e.message ?: e.toString())
    }
}

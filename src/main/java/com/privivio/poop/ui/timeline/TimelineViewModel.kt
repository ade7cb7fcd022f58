/*
 * Holds the timeline's paging and filter state and starts its loads in viewModelScope. load hands
 * refresh to the loadActivities extension, which reads and updates the cursor, refreshing and
 * endReached flags here and posts to activitiesLiveData. updateActivityEndTime runs
 * UpdateTimelineEndTimeCoroutine with this view model, which posts to _resource.
 */
package com.privivio.poop.ui.timeline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.Classroom
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.coroutines.launch
import unnamed.AppActivityType
import unnamed.BaseViewModel
import unnamed.ExecutorType
import unnamed.TimelineActivitiesQuery
import unnamed.UpdateActivitiesMutation
import unnamed.UpdateTimelineEndTimeCoroutine
import unnamed.loadActivities
import java.util.Date

/**
 * The timeline's pages (see TimelineActivitiesLoader.kt): the paging cursor, whether the pinned
 * pages are being read, the end of the list and the filters the query sends.
 */
class TimelineViewModel(
    val preferences: PoopPreferences,
    val apolloClient: ApolloClient
) : BaseViewModel() {

    val activitiesLiveData = MutableLiveData<Resource<List<TimelineActivitiesQuery.Activity2>>>()
    /**
     * The same LiveData object under a second name, not a copy.
     */
    val activitiesByClassroom get() = activitiesLiveData

    val _resource = MutableLiveData<Resource<List<UpdateActivitiesMutation.UpdateActivity>>>()
    val updateActivityResponse get() = _resource

    val schoolManager get() = preferences

    /**
     * Null stands for the first page.
     */
    var afterCursor: String? = null
    var refreshing = false
    var endReached = false
    /**
     * Read-only alias of endReached for code in this module.
     */
    internal val hasAllItems get() = endReached

    var executorType: ExecutorType? = null

    /**
     * The activity type chosen in the timeline's filter row, which keeps it in the preferences.
     */
    val activityType: AppActivityType? get() = preferences.activityType

    var classrooms: List<Classroom> = ArrayList()
    var selectedClassroom: Classroom? = null
    val classroom get() = selectedClassroom

    fun load(refresh: Boolean) {
        // Both launches are cancelled when the view model is cleared.
        viewModelScope.launch { loadActivities(refresh) }
    }

    fun updateActivityEndTime(activityIds: Array<String>, selectedEndTime: Date) {
        viewModelScope.launch { UpdateTimelineEndTimeCoroutine(this@TimelineViewModel, activityIds, selectedEndTime).run() }
    }
}

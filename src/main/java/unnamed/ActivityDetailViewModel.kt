/*
 * Loads the details for a set of activity ids with two Apollo GraphQL queries, one for the
 * activities and one for their logs. Both queries use the selected school id read from
 * preferences. Each fetch turns its response into a success or error Resource. loadActivity then
 * merges the two results into one Resource of a pair and posts it to activityDetailLiveData.
 * actionStatus is a separate stream that onActionClick resets.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivityDetailViewModel(
  val poopPreferences: PoopPreferences,
  val apolloClient: ApolloClient
) : BaseViewModel() {
  /**
   * Holds loading, then either an error or the (activities, logs) pair, and either half of that
   * pair may be null.
   */
  val activityDetailLiveData =
    MutableLiveData<Resource<Pair<List<ActivitiesQuery.Activity2>?, List<ActivityLogsQuery.ActivityLog>?>>>()
  val actionStatus = SingleLiveEvent<Resource<Boolean>>()

  private suspend fun fetchActivities(activityIds: Array<String>): Resource<Response<ActivitiesQuery.Data>> {
    return try {
      val schoolId = poopPreferences.selectedSchool?.id

      val query = ActivitiesQuery(Input.optional(activityIds.toList()), schoolId.toString())
      val response = apolloClient.query(query).toDeferred().await()
      if (response.hasErrors()) {
        // GraphQL errors are joined with the default separator, so messages "a" and "b" give "a,
        // b"; a null error list gives an empty message.
        Resource.error(response.errors?.joinToString(transform = { it.message }) ?: "")
      } else
        Resource.success(response)
    } catch (e: Exception) {
      Timber.d("ActivitiesQuery onNext() called with: exception = [$e]")
      Resource.error(e.localizedMessage)
    }
  }

  private suspend fun fetchActivityLogs(activityIds: Array<String>): Resource<Response<ActivityLogsQuery.Data>> {
    val schoolId = poopPreferences.selectedSchool?.id

    val query =
      ActivityLogsQuery(Input.absent(), Input.optional(activityIds.toList()), schoolId.toString())
    return try {
      val response = apolloClient.query(query).toDeferred().await()
      if (response.hasErrors()) {
        Resource.error(response.errors?.joinToString(transform = { it.message }) ?: "")
      } else
        Resource.success(response)
    } catch (e: Exception) {
      Resource.error(e.localizedMessage)
    }
  }

  /** A click that opens another activity ends the shown action: its status is back at START. */
  fun onActionClick() {
    actionStatus.value = Resource(Status.START, null, null)
  }

  fun loadActivity(activityIds: Array<String>) {
    viewModelScope.launch {
      activityDetailLiveData.value = Resource.loading()
      // The two fetches run one after the other in this coroutine, so the logs query starts only
      // after the activities query returns.
      val activitiesResponse = fetchActivities(activityIds)
      val activityLogsResponse = fetchActivityLogs(activityIds)

      // Success needs both results to be non-error. Otherwise the error text is both messages
      // joined with no separator, and a null message counts as empty.
      if (activitiesResponse.status != Status.ERROR && activityLogsResponse.status != Status.ERROR) {
        activityDetailLiveData.value = Resource.success(
          Pair(
            activitiesResponse.data?.data?.activities,
            activityLogsResponse.data?.data?.activityLogs
          )
        )
      } else
        activityDetailLiveData.value =
          Resource.error(activitiesResponse.message.orEmpty() + activityLogsResponse.message.orEmpty())
    }
  }
}

/*
 * Sends a mutation that changes only the end time of the given activities and reports progress
 * through groupedActivitiesLiveData: loading first, then error or success. The Apollo call is
 * awaited as a deferred, so the function suspends until a response or failure arrives. Any
 * exception other than cancellation becomes an error resource.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.Utils
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import java.util.Date
import kotlinx.coroutines.CancellationException
import timber.log.Timber

internal suspend fun NowViewModel.updateActivityEndTime(
    activityIds: Array<String>, selectedEndTime: Date
) {
    Timber.d("updateActivityEndTime() called with: activityIds = ${activityIds.contentToString()}, selectedEndTime = $selectedEndTime")
    groupedActivitiesLiveData.value = Resource.loading()
    // Falls back to school id 0 when no school is selected.
    val schoolId = poopPreferences.selectedSchool?.id ?: 0
    val activityIdList = activityIds.toList()
    val schoolIdValue = schoolId.toString()
    val endTime = Input.fromNullable(selectedEndTime.toNaiveDateTimeWithTimeZone())
    Utils.__checkNotNull(activityIdList, "activityIds == null")
    Utils.__checkNotNull(schoolIdValue, "schoolId == null")
    val mutation = UpdateActivitiesMutation(
        activityIdList, Input.absent(), Input.absent(), Input.absent(), Input.absent(), endTime,
        Input.absent(), Input.absent(), schoolIdValue, Input.absent(), Input.absent()
    )
    try {
        val response = apolloClient.mutate(mutation).toDeferred().await()

        if (response.hasErrors()) {
            val message = StringBuilder()

            // Error messages are joined with the default ", " separator, so errors "a" and "b"
            // give "a, b".
            response.errors?.map { it.message }?.joinTo(message)

            groupedActivitiesLiveData.value = Resource.error(message.toString())
        }

        // Checked independently of errors, so a response carrying both errors and data ends with
        // success overwriting the error.
        if (response.data?.updateActivities != null) {
            groupedActivitiesLiveData.value = Resource.success(null)
        }
    } catch (e: Exception) {
        Timber.e(e, "UpdateActivitiesMutation onError()")
        // Cancellation is rethrown after logging so the coroutine still cancels instead of showing
        // an error.
        if (e is CancellationException) throw e
        groupedActivitiesLiveData.value = Resource.error(e.message ?: e.toString())
    }
}

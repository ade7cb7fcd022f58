/*
 * Sets a new end time on a group of timeline activities through UpdateActivitiesMutation and
 * reports progress in the view model's _resource. The value goes to loading first, then to error,
 * to success, or to both in that order. run suspends until the server answers, so it must be
 * called from a coroutine. On cancellation the exception is logged and rethrown without touching
 * _resource, which then stays at loading.
 */
package unnamed

import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import java.util.Date
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import com.privivio.poop.ui.timeline.TimelineViewModel
import com.apollographql.apollo.api.Input

class UpdateTimelineEndTimeCoroutine(
    private val viewModel: TimelineViewModel,
    private val activityIds: Array<String>,
    private val selectedEndTime: Date
) {

    suspend fun run() {
        Timber.v(
            "updateActivityEndTime() called with: activityIds = ${activityIds.contentToString()}, selectedEndTime = $selectedEndTime"
        )
        // Loading is published before the request, so observers see progress during the await.
        viewModel._resource.value = Resource.loading()

        val selectedSchool = viewModel.schoolManager.selectedSchool
        // With no selected school, the mutation carries school id 0.
        val schoolId = selectedSchool?.id ?: 0
        // Only the ids, end time and school id are set; every other optional field stays empty.
        val updateActivitiesMutation =
            UpdateActivitiesMutation(activityIds.toList(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.fromNullable(formatNaiveDateTimeWithTimeZone(selectedEndTime)),
                Input.absent(),
                Input.absent(),
                schoolId.toString(),
                Input.absent(),
                Input.absent())
        try {
            // Suspends until the first response arrives; a network or parse failure comes back as
            // an exception and is caught below.
            val response = viewModel.apolloClient.mutate(updateActivitiesMutation).toDeferred().await()
            Timber.v("UpdateActivitiesMutation onNext() called with: response = [$response]")

            // Errors and data are checked separately, so a response with both sets error and then
            // success, and success is the final value.
            if (response.hasErrors()) {
                // Messages are joined with ", "; an empty string is used when the error list is
                // null.
                viewModel._resource.value = Resource.error(response.errors?.joinToString(", ") { it.message } ?: "")
            }

            // A response with neither errors nor updateActivities data leaves _resource at
            // loading.
            if (response.data?.updateActivities != null) {
                viewModel._resource.value = Resource.success(null)
            }
        } catch (e: Exception) {
            Timber.e(e, "UpdateActivitiesMutation onError()")
            // Rethrown so cancellation still stops the caller, instead of becoming an error value.
            if (e is CancellationException) throw e
            // Falls back to toString when the exception has no message, so the error text is never
            // null.
            viewModel._resource.value = Resource.error(e.message ?: e.toString())
        }
    }
}

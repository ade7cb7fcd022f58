/*
 * Suspends while a mutation marks the given activities viewed for the selected school, and
 * cancelling the coroutine cancels the call.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ActivityDetailViewModel.markAsViewed(activityIds: Array<String>) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val schoolId = poopPreferences.selectedSchool?.id ?: 0
        val markAsViewedMutation = MarkAsViewedMutation(activityIds.toList(), schoolId.toString())

        val call = apolloClient.mutate(markAsViewedMutation)

        continuation.invokeOnCancellation {
            call.cancel()
        }

        call.enqueue(ContinuationCallback(continuation))
    }
}

/*
 * Sends an update mutation through the view model's Apollo client and reports the result on
 * updateActivityLiveData. Reported errors are joined into one message, a non-null updateActivities
 * gives success with no payload, and a thrown exception becomes an error.
 */
package unnamed

import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.ui.create.CreateActivityViewModel
import kotlinx.coroutines.CancellationException

suspend fun CreateActivityViewModel.updateActivitySuspend(mutation: UpdateActivitiesMutation) {
    try {
        val response = apolloClient.mutate(mutation).toDeferred().await()

        AppLogger.instance.debug("CreateActivitiesMutation onNext() called with: response = [$response]")

        if (response.hasErrors()) {
            val errorMessage = response.errors?.joinToString { it.message } ?: ""
            updateActivityLiveData.value = Resource.error(errorMessage)
        }

        response.data?.let {
            // A response with both errors and a non-null updateActivities ends as success, because
            // this later assignment wins.
            if (it.updateActivities != null) {
                updateActivityLiveData.value = Resource.success(null)
            }
        }
    } catch (e: Exception) {
        AppLogger.instance.error(e, "CreateActivitiesMutation onError()")
        if (e is CancellationException) throw e
        updateActivityLiveData.value = Resource.error(e.message ?: e.toString())
    }
}

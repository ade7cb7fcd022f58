/*
 * Sends the create-activities mutation and reports its outcome through the form's live data, as
 * loading and then as error or success.
 */
package unnamed

import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.CancellationException

suspend fun createActivitiesCoroutine(viewModel: CreateActivityLambda, input: CreateActivitiesMutation) {
    try {
        viewModel.form.updateActivityLiveData.value = Resource.loading()
        val call = viewModel.form.apolloClient.mutate(input)
        val response = call.toDeferred().await()
        AppLogger.instance.verbose("CreateActivitiesMutation onNext() called with: response = [$response]")

        // Errors and data are checked separately, so a response with both posts the error and then
        // overwrites it with success.
        if (response.hasErrors()) {
            viewModel.form.updateActivityLiveData.value = Resource.error(response.errors?.joinToString { it.message } ?: "")
        }
        response.data?.activities?.let {
            viewModel.form.updateActivityLiveData.value = Resource.success(it)
        }
    } catch (e: Exception) {
        // Any exception, including one from await, ends in an error state; a cancelled scope
        // posts nothing.
        AppLogger.instance.error(e, "CreateActivitiesMutation onError()")
        // The log line above still runs for cancellations before they are rethrown.
        if (e is CancellationException) throw e
        viewModel.form.updateActivityLiveData.value = Resource.error(e.localizedMessage)
    }
}

/*
 * Sends an UpdateActivitiesMutation for the given activity ids and reports progress through
 * actionStatus. It posts loading first, then either success carrying forceUpdate, or an error. The
 * error holds the joined GraphQL messages or the exception's message. Only ids, school id and the
 * force flag are set.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.commons.vo.Resource

suspend fun ActivityDetailViewModel.updateActivity(
    activityIds: Array<String>,
    forceUpdate: Boolean
) {
    // With no selected school, the id falls back to 0 and is sent as "0".
    val schoolId = poopPreferences.selectedSchool?.id ?: 0

    val mutation = UpdateActivitiesMutation(
        activityIds.toList(),
        Input.absent(),
        Input.absent(),
        Input.absent(),
        Input.absent(),
        Input.absent(),
        Input.absent(),
        Input.absent(),
        schoolId.toString(),
        Input.absent(),
        Input.fromNullable(forceUpdate)
    )

    try {
        actionStatus.setValue(Resource.loading())

        val response = apolloClient.mutate(mutation).toDeferred().await()
        if (response.hasErrors()) {

            actionStatus.setValue(
                Resource.error(
                    response.errors?.joinToString(transform = ErrorMessageSelector).orEmpty()
                )
            )
            return
        }

        actionStatus.setValue(Resource.success(forceUpdate))

    } catch (e: Exception) {
        actionStatus.setValue(Resource.error(e.localizedMessage))
    }
}

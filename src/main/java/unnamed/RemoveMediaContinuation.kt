/*
 * Deletes media on the server with a GraphQL mutation and suspends until it completes; any
 * exception is logged, not rethrown.
 */
package unnamed

import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.poop.ui.create.CreateActivityViewModel
import timber.log.Timber

suspend fun removeMedia(
  viewModel: CreateActivityViewModel,
  mediaIds: Array<String>,
  fileItem: UploadProgressFile
) {
  // With no selected school the id falls back to 0 and is sent as "0".
  val schoolId = (viewModel.poopPreferences.selectedSchool?.id ?: 0).toString()

  val mutation = DeleteMediasMutation(
      mediaIds.toList(),
      fileItem.id.toString(),
      schoolId
  )
  try {
    mutation.let { viewModel.apolloClient.mutate(it).toDeferred() }.await()
  } catch (e: Exception) {
    Timber.e(e, "DeleteMediasMutation onError()")
  }
}

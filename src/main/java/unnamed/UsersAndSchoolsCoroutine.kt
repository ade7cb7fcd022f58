/*
 * Loads school lists for a selected year and publishes the stored users as Resource values to a
 * LiveDataScope. In one app mode it runs the same schools query once per stored user, switching
 * the shared selectedToken preference before each request. Otherwise it queries once after setting
 * the access token. Every stored user then gets the selected year, and in the per-user mode the
 * earlier token is put back on both success and failure.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * The view model comes from usersAndSchools.source. selectedYear is both the query argument and
 * the year written onto every user.
 */
class UsersAndSchoolsCoroutine(val selectedYear: Int, val usersAndSchools: DelayedLiveDataMapper<*, *>) :
    suspend (LiveDataScope<Resource<List<User>>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<List<User>>>) {
        val viewModel = usersAndSchools.source
        // Saved before the per-user loop changes selectedToken, so it can be restored
        // afterwards, also when a query fails.
        val selectedToken = viewModel.poopPreferences.selectedToken
        try {
            val query = SchoolsQuery(Input.fromNullable(selectedYear))
            Timber.d("loadUsersAndSchools() called with size = " + viewModel.poopPreferences.users.size)
            if (viewModel.appConfig.isPoopApp) {
                // The query runs once per user, each time with that user's token selected.
                for (user in viewModel.poopPreferences.users) {
                    Timber.d("loadUsersAndSchools() called with: user = " + user)
                    viewModel.poopPreferences.selectedToken = user.token
                    // Requests run one after another, and each is awaited before the token is
                    // switched for the next user.
                    val response = viewModel.apolloClient.query(query).toDeferred().await()
                    Timber.d("loadUsersAndSchools() called with: response = " + response)
                    // An error response is emitted but does not stop the loop. Any schools data in
                    // the same response is still stored, and a success may follow later.
                    if (response.hasErrors()) {
                        scope.emit(Resource.error(response.errors?.map { it.message }?.joinToString() ?: ""))
                    }
                    val schools = response.data?.schools
                    if (schools != null) {
                        val list = schools.map { School(it) }
                        user.schools = list
                        // schoolResponse is overwritten for each user, so after the loop it holds
                        // the list from the last user whose response had schools.
                        viewModel.poopPreferences.schoolResponse = list
                        viewModel.poopPreferences.updateUser(user)
                    }
                }
            } else {
                // In this mode selectedToken is replaced by the access token and, unlike in the
                // per-user mode, it is not restored afterwards.
                viewModel.poopPreferences.selectedToken = viewModel.authPreferences.getAccessToken()
                val response = viewModel.apolloClient.query(query).toDeferred().await()
                if (response.hasErrors()) {
                    scope.emit(Resource.error(response.errors?.map { it.message }?.joinToString() ?: ""))
                }
                val schools = response.data?.schools
                if (schools != null) {
                    val list = schools.map { School(it) }
                    viewModel.poopPreferences.schoolResponse = list
                }
            }
            val users = viewModel.poopPreferences.users
            for (user in users) {
                user.year = selectedYear
            }
            // The year is set on every user and the list is written back before success is
            // emitted, so observers see the updated users.
            viewModel.poopPreferences.users = users
            if (viewModel.appConfig.isPoopApp) {
                // Restore the token selected before loading, or fall back to a stored user's token.
                viewModel.poopPreferences.selectedToken = selectedToken ?: users.firstOrNull()?.token
            }
            scope.emit(Resource.success(users))
        } catch (e: Throwable) {
            Timber.d(e, "loadUsersAndSchools() called with error")
            if (viewModel.appConfig.isPoopApp) {
                viewModel.poopPreferences.selectedToken = selectedToken
            }
            // Cancellation is rethrown only after the token has been restored, so a cancelled load
            // leaves the earlier token in place and emits nothing.
            if (e is CancellationException) throw e
            // Any other failure, including one thrown by a query or by emit, becomes a single
            // error Resource, and the user list is not emitted.
            scope.emit(Resource.error(e.message ?: e.toString()))
        }
    }
}

/*
 * Runs the login mutation against one of two Apollo clients and publishes the outcome as a
 * Resource in loginResult. On success it saves the user together with the password and records the
 * region used. A change of region is reported as SWITCHING rather than plain success.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.privivio.infantcare.data.country.CountryGuesser
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Logs an account in with the region's client, as NewTokenActivity does, and stores it.
 */
class LoginViewModel(
    private val poopPreferences: PoopPreferences,
    private val singaporeApolloClient: ApolloClient,
    private val chinaApolloClient: ApolloClient
) : BaseViewModel() {
    private val _loginResult = MutableLiveData<Resource<LoginMutation.Login>>()
    val loginResult: LiveData<Resource<LoginMutation.Login>> = _loginResult

    fun login(username: String, password: String) {
        // An explicit forceChina wins; only when it is null does CountryGuesser decide, so
        // forceChina = false always means Singapore.
        val apiCountry = if (poopPreferences.forceChina ?: CountryGuesser.isChina()) ApiCountry.CHINA else ApiCountry.SINGAPORE
        val apolloClient = if (apiCountry == ApiCountry.CHINA) chinaApolloClient else singaporeApolloClient

        viewModelScope.launch {
            try {
                val response = apolloClient.mutate(LoginMutation(username = username, password = password)).toDeferred().await()
                val login = response.data?.login
                // GraphQL errors and a null login both become an error; messages are joined with
                // ", ", or "" is used when there are none.
                if (response.hasErrors() || login == null) {
                    _loginResult.value = Resource.error(response.errors?.joinToString { it.message } ?: "")
                    return@launch
                }

                // Read before saving, so the comparison below sees the region of the previous
                // login.
                val previousApiCountry = poopPreferences.apiCountry
                poopPreferences.addUser(User(login, password))
                poopPreferences.apiCountry = apiCountry

                // The app's own client is bound to the stored region, so a new region needs a restart.
                _loginResult.value = if (apiCountry != previousApiCountry) {
                    Resource(Status.SWITCHING, login, null)
                } else {
                    Resource.success(login)
                }
            } catch (e: ApolloException) {
                Timber.d(e, "login() called with error")
                _loginResult.value = Resource.error(e.message ?: "")
            }
        }
    }
}

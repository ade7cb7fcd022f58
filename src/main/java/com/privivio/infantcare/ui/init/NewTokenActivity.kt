/*
 * Logs the selected stored user in again to get a fresh token before opening the main screen.
 * onCreate reads that user's credentials and the API country from poopPreferences, picks the
 * matching injected Apollo client and calls login, which sends the login mutation in
 * lifecycleScope. On success, the response replaces the stored user entry, the selected user's
 * token and the saved country, and then MainActivity opens. GraphQL errors, missing credentials or
 * a failed request show a message and return to LoginActivity.
 */
package com.privivio.infantcare.ui.init

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ApiCountry
import unnamed.BaseActivity
import unnamed.LoginMutation

class NewTokenActivity : BaseActivity() {
    @Inject
    lateinit var poopPreferences: PoopPreferences

    @Inject
    @Named("SingaporeApolloClient")
    lateinit var singaporeApolloClient: ApolloClient

    @Inject
    @Named("ChinaApolloClient")
    lateinit var chinaApolloClient: ApolloClient

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")

        super.onCreate(savedInstanceState)

        // Both values are null when no user is selected, which sends the flow to the login screen
        // below.
        val username = poopPreferences.selectedUser?.username
        val password = poopPreferences.selectedUser?.password
        val apiCountry = poopPreferences.apiCountry

        if (username != null && password != null) {
            // Only CHINA selects the China client; every other stored value goes to the Singapore
            // client and is saved as SINGAPORE after a successful login.
            if (apiCountry == ApiCountry.CHINA) {
                login(ApiCountry.CHINA, chinaApolloClient, username, password)
            } else {
                login(ApiCountry.SINGAPORE, singaporeApolloClient, username, password)
            }
        } else {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun login(
        apiCountry: ApiCountry,
        apolloClient: ApolloClient,
        username: String,
        password: String
    ) {
        val loginMutation = LoginMutation(
            username = username,
            password = password
        )

        // The coroutine is tied to the activity lifecycle, so the request is cancelled if the
        // activity is destroyed before the response arrives.
        lifecycleScope.launch {
            try {
                val response = apolloClient.mutate(loginMutation).toDeferred().await()

                if (response.hasErrors()) {
                    // A not_found error gets a fixed message about a changed password instead of
                    // the raw server text.
                    response.errors?.find { it.message == "not_found" }?.let {
                        Toast.makeText(
                            this@NewTokenActivity,
                            "Your password has been changed. Please login again",
                            Toast.LENGTH_SHORT
                        ).show()

                        navigateToLogin()
                        return@launch
                    }
                    // Other errors are joined with the default ", " separator, so two errors a and
                    // b give "a, b"; if the list is null, the toast is empty.
                    val errorMessage =
                        response.errors?.joinToString { it.message } ?: ""

                    Toast.makeText(this@NewTokenActivity, errorMessage, Toast.LENGTH_SHORT)
                        .show()

                    navigateToLogin()
                    return@launch
                }
                response.data?.login?.let {
                    // The country is read before the new one is saved, so the check after finish
                    // can tell whether it changed.
                    val previousApiCountry = poopPreferences.apiCountry

                    // Replace the stored entry of this user with the freshly logged-in one
                    val index = poopPreferences.users.indexOfFirst { user -> user.username == username }
                    poopPreferences.users[index] = User(it, password)
                    // The selected user is updated separately from the users list, with only its
                    // token replaced, and is then persisted through updateUser.
                    poopPreferences.selectedUser
                        ?.apply {
                            token = it.token
                        }?.let {
                            poopPreferences.updateUser(user = it)
                        }
                    poopPreferences.apiCountry = apiCountry

                    startActivity(
                        Intent(
                            this@NewTokenActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()

                    val currentApiCountry = poopPreferences.apiCountry
                    val didLogout = poopPreferences.didLogOut

                    // When the country changed and didLogOut is set, LoginActivity is also started
                    // after MainActivity.
                    if (currentApiCountry != previousApiCountry && didLogout) {
                        navigateToLogin()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // No answer (offline, server down): back to login with the reason, as for an error.
                Toast.makeText(this@NewTokenActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                navigateToLogin()
            }
        }
    }
}

/*
 * Tests the login and account-drawer view models against the backend that the BackendClient base
 * class provides, and checks their results through the shared preferences object that class
 * exposes. Each test builds its view model directly from the module's providers and triggers a
 * login or a user load. It then pumps the main looper with awaitResult until the live data
 * settles. Finally it checks both the emitted Resource and what was written to preferences,
 * covering success, refusal codes, a region switch, and listing accounts with their schools.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.privivio.infantcare.data.preferences.SharedPrefsProvider
import com.privivio.infantcare.data.token.TokenProvider
import com.privivio.poop.data.model.User
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.network.BackendClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The login and drawer view models against the backend stand-in.
 */
class AccountViewModelsTest : BackendClient() {
    /**
     * Both regional Apollo clients share one OkHttpClient and the same preferences object that the
     * assertions read, so anything the view model stores is visible to the test.
     */
    private fun loginViewModel(): LoginViewModel {
        val module = PoopModule()
        val okHttpClient = module.provideOkHttpClient(TokenProvider(preferences))
        return LoginViewModel(
            preferences,
            module.provideSingaporeApolloClient(preferences, okHttpClient),
            module.provideChinaApolloClient(preferences, okHttpClient)
        )
    }

    /** Runs the main looper until the live data holds a new value that is not loading. */
    private fun <T> LiveData<Resource<T>>.awaitResult(previous: Resource<T>? = null): Resource<T> {
        // An active observer is needed because LiveData built from transformations or mediators
        // only updates its value while something observes it.
        observeForever { }
        val deadline = System.currentTimeMillis() + 30_000
        // Keeps waiting while there is no value, while the value is still LOADING, or while it is
        // the very object passed as previous. The previous check lets a second call on the same
        // view model wait for a fresh emission rather than return the old one. The wait ends after
        // 30 seconds either way.
        while ((value == null || value === previous || value?.status == Status.LOADING) && System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers values posted from background threads, and the short
            // sleep gives network work on other threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun loginStoresTheAccountAndSelectsIt() {
        preferences.forceChina = false
        val viewModel = loginViewModel()

        viewModel.login("teacher@example.com", "teacher-one")
        val result = viewModel.loginResult.awaitResult()

        assertEquals(Status.SUCCESS, result.status)
        // Exactly one account is stored, and it becomes the selected one with the password typed
        // at login.
        assertEquals(listOf("teacher@example.com"), preferences.users.map { it.username })
        assertEquals(result.data?.token, preferences.selectedToken)
        assertEquals("teacher-one", preferences.selectedUser?.password)
    }

    @Test
    fun wrongPasswordAndParentAccountAreRefusedWithTheirCodes() {
        preferences.forceChina = false
        val viewModel = loginViewModel()

        viewModel.login("teacher@example.com", "wrong")
        val wrongPassword = viewModel.loginResult.awaitResult()
        // The refusal is reported as a message code, not as localized text.
        assertEquals("not_found", wrongPassword.message)

        viewModel.login("parent@example.com", "parent-one")
        // Passing the earlier error as previous makes the wait skip that still-held result and
        // return the answer to the second login.
        val parent = viewModel.loginResult.awaitResult(wrongPassword)
        assertEquals(Status.ERROR, parent.status)
        assertEquals("is_parent", parent.message)
        // Neither refused login adds an account to preferences.
        assertTrue(preferences.users.isEmpty())
    }

    @Test
    fun loginInAnotherRegionStoresItAndAsksForARestart() {
        // The forced region differs from the configured apiCountry. The expected answer is
        // therefore SWITCHING: apiCountry flips to CHINA and the account is still stored.
        preferences.forceChina = true
        preferences.apiCountry = ApiCountry.SINGAPORE
        val viewModel = loginViewModel()

        viewModel.login("teacher@example.com", "teacher-one")

        assertEquals(Status.SWITCHING, viewModel.loginResult.awaitResult().status)
        assertEquals(ApiCountry.CHINA, preferences.apiCountry)
        assertEquals(1, preferences.users.size)
    }

    @Test
    fun theDrawerListsEveryAccountWithItsOwnSchoolsAndSelectsOne() {
        // logIn returns a login whose token, together with the password, makes up the stored User.
        val teacher = User(logIn("teacher@example.com", "teacher-one"), "teacher-one")
        val staff = User(logIn("staff@examplecorp.example", "teacher-two"), "teacher-two")
        preferences.addUser(teacher)
        preferences.addUser(staff)
        preferences.selectedYear = 2026
        val viewModel = FilterViewModel(preferences, SharedPrefsProvider(), TokenProvider(preferences), apolloClient)

        val users = viewModel.users.awaitResult()

        assertEquals(Status.SUCCESS, users.status)
        val schools = users.data!!.associate { it.username to it.schools.map { school -> school.id } }
        assertEquals(mapOf("teacher@example.com" to listOf(1, 2), "staff@examplecorp.example" to listOf(2)), schools)
        // Loading the drawer gives every stored account the selected year.
        assertEquals(listOf(2026, 2026), preferences.users.map { it.year })
        // After the load, the account added last is the selected one.
        assertEquals(staff.token, preferences.selectedToken)

        // selectUser triggers a fresh emission, which the wait below tells apart from the earlier
        // result by passing users as previous.
        viewModel.selectUser(teacher)
        assertEquals(Status.SUCCESS, viewModel.users.awaitResult(users).status)
        assertEquals(teacher.token, preferences.selectedToken)
    }

    @Test
    fun aSchoolsQueryThatFailsIsShownAndKeepsTheSelectedAccount() {
        preferences.addUser(User(logIn("teacher@example.com", "teacher-one"), "teacher-one"))
        val staff = User(logIn("staff@examplecorp.example", "teacher-two"), "teacher-two")
        preferences.addUser(staff)
        // With a client that never reaches the server, the schools query fails and the list ends
        // in ERROR, yet the selection made before the load stays.
        val users = FilterViewModel(preferences, SharedPrefsProvider(), TokenProvider(preferences), unreachableApolloClient()).users.awaitResult()

        assertEquals(Status.ERROR, users.status)
        assertEquals(staff.token, preferences.selectedToken)
    }
}

/*
 * Exposes one users stream driven by selectedYear. Each value set on selectedYear goes through
 * DelayedLiveDataMapper inside switchMap, which drops the previous source, so only the latest load
 * feeds users. selectedYear starts at the stored year, so the first observer triggers a load at
 * once.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences

/**
 * The saved accounts with their schools for the chosen year, loaded again whenever the year is
 * set. The pages read the same list as filter and filterState.
 */
class FilterViewModel(
    val poopPreferences: PoopPreferences,
    val appConfig: ISharedPrefsProvider,
    val authPreferences: AccessTokenProvider,
    val apolloClient: ApolloClient
) : BaseViewModel() {
    val selectedYear = MutableLiveData<Int?>(poopPreferences.selectedYear)

    val users: LiveData<Resource<List<User>>> =
        Transformations.switchMap(selectedYear, DelayedLiveDataMapper<Int?, LiveData<Resource<List<User>>>>(this))

    val filter: LiveData<Resource<List<User>>>
        get() = users

    val filterState: LiveData<Resource<List<User>>>
        get() = users

    /**
     * Makes the account the one whose token the app sends, and reloads the list for the year.
     */
    fun selectUser(user: User) {
        poopPreferences.selectedToken = user.token
        // Setting the same value still notifies observers, so switchMap runs again and the list
        // reloads after the new token is stored. This uses setValue, so selectUser must be called
        // on the main thread.
        selectedYear.value = selectedYear.value
    }
}

package unnamed

import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences

class SchoolUsersViewModel(poopPreferences: PoopPreferences, apolloClient: ApolloClient) : BaseViewModel() {
    var usersBySchool: Map<School, List<User>?> = emptyMap()
    val disposables: DisposableBag = DisposableBag()

    /**
     * Disposes every subscription held in disposables when the view model is cleared.
     */
    public override fun onCleared() {
        AppLogger.d("onCleared() called")
        disposables.dispose()
    }
}

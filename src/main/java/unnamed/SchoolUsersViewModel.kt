/*
 * View model that holds users grouped by school, starting as an empty map. It owns a
 * CompositeDisposable for its subscriptions.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.privivio.poop.data.preferences.PoopPreferences
import io.reactivex.disposables.CompositeDisposable

class SchoolUsersViewModel(poopPreferences: PoopPreferences, apolloClient: ApolloClient) : BaseViewModel() {
    var usersBySchool: Map<School, List<User>?> = emptyMap()
    val disposables: CompositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        AppLogger.d("onCleared() called")
        // Disposing here ends every subscription added to disposables. Per RxJava, a disposable
        // added later is disposed at once.
        disposables.dispose()
    }
}

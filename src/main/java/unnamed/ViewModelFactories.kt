/*
 * javax.inject Providers that build a new view model on every get, taking each dependency from its
 * own provider at that moment. Repeated calls therefore never share an instance. Each factory is
 * identified by the Provider type it implements, and ViewModelFactoryFactory wraps the map of
 * these providers in a ViewModelFactory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.alibaba.sdk.android.oss.OSSClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import com.privivio.poop.ui.timeline.TimelineViewModel
import javax.inject.Provider
import okhttp3.OkHttpClient

/*
 * The component's view-model providers: each makes a new view model of the class it is keyed by
 * in the view-model map, and the one ViewModelFactory over that map.
 */

class TokenViewModelFactory(
    private val poopPreferences: Provider<PoopPreferences>,
    private val singaporeApolloClient: Provider<ApolloClient>,
    private val chinaApolloClient: Provider<ApolloClient>
) : Provider<LoginViewModel> {
    /**
     * Builds LoginViewModel with two separate Apollo clients, passed in the order Singapore, then
     * China.
     */
    override fun get() = LoginViewModel(poopPreferences.get(), singaporeApolloClient.get(), chinaApolloClient.get())
}

/**
 * Builds TimelineViewModel, the view model UpdateTimelineEndTimeCoroutine works on.
 */
class PoopViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<TimelineViewModel> {
    override fun get() = TimelineViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds UserListViewModel from preferences alone.
 */
class PreferencesViewModelFactory(private val poopPreferences: Provider<PoopPreferences>) : Provider<UserListViewModel> {
    override fun get() = UserListViewModel(poopPreferences.get())
}

/**
 * Builds FilterViewModel; it is the only factory that also supplies the shared-preference and
 * access-token providers.
 */
class ActivityViewModelFactory(
    private val poopPreferences: Provider<PoopPreferences>,
    private val iSharedPrefsProvider: Provider<ISharedPrefsProvider>,
    private val accessTokenProvider: Provider<AccessTokenProvider>,
    private val apolloClient: Provider<ApolloClient>
) : Provider<FilterViewModel> {
    override fun get() =
        FilterViewModel(poopPreferences.get(), iSharedPrefsProvider.get(), accessTokenProvider.get(), apolloClient.get())
}

/**
 * Builds TableViewModel from preferences and the Apollo client.
 */
class StudentViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<TableViewModel> {
    override fun get() = TableViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds StudentDetailViewModel from preferences and the Apollo client.
 */
class ChildViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<StudentDetailViewModel> {
    override fun get() = StudentDetailViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds NowViewModel from preferences and the Apollo client.
 */
class ClassViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<NowViewModel> {
    override fun get() = NowViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds CreateActivityViewModel, the only view model given the upload clients: STSAPI, the S3
 * TransferUtility and the OSSClient, in that order.
 */
class ActivityUploadViewModelFactory(
    private val poopPreferences: Provider<PoopPreferences>,
    private val apolloClient: Provider<ApolloClient>,
    private val stsapi: Provider<STSAPI>,
    private val transferUtility: Provider<TransferUtility>,
    private val ossClient: Provider<OSSClient>
) : Provider<CreateActivityViewModel> {
    override fun get() =
        CreateActivityViewModel(poopPreferences.get(), apolloClient.get(), stsapi.get(), transferUtility.get(), ossClient.get())
}

/**
 * Builds ActivityDetailViewModel from preferences and the Apollo client.
 */
class StudentApiViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<ActivityDetailViewModel> {
    override fun get() = ActivityDetailViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds SchoolUsersViewModel from preferences and the Apollo client.
 */
class AccountViewModelFactory(private val poopPreferences: Provider<PoopPreferences>, private val apolloClient: Provider<ApolloClient>) :
    Provider<SchoolUsersViewModel> {
    override fun get() = SchoolUsersViewModel(poopPreferences.get(), apolloClient.get())
}

/**
 * Builds UserViewModel, whose school id is read from preferences as it is built.
 */
class UploadViewModelFactory(private val poopPreferences: Provider<PoopPreferences>) : Provider<UserViewModel> {
    override fun get() = UserViewModel(poopPreferences.get())
}

/**
 * Builds MediaViewModel around an OkHttpClient, with no preferences or Apollo client.
 */
class UserInfoViewModelFactory(private val client: Provider<OkHttpClient>) : Provider<MediaViewModel> {
    override fun get() = MediaViewModel(client.get())
}

/**
 * creators.get() runs on every get, so each ViewModelFactory receives the map the provider returns
 * at that moment.
 */
class ViewModelFactoryFactory(private val creators: Provider<Map<Class<out ViewModel>, Provider<ViewModel>>>) : Provider<ViewModelFactory> {
    override fun get() = ViewModelFactory(creators.get())
}

package unnamed

import androidx.lifecycle.ViewModel
import com.alibaba.sdk.android.oss.OSSClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import com.privivio.poop.ui.timeline.TimelineViewModel
import okhttp3.OkHttpClient

/*
 * The component's view-model providers: each makes a new view model of the class it is keyed by
 * in the view-model map, and the one ViewModelFactory over that map.
 */

class TokenViewModelFactory(
    private val poopPreferences: lb4<PoopPreferences>,
    private val singaporeApolloClient: lb4<ApolloClient>,
    private val chinaApolloClient: lb4<ApolloClient>
) : lb4<LoginViewModel> {
    override fun get() = LoginViewModel(poopPreferences.get(), singaporeApolloClient.get(), chinaApolloClient.get())
}

class PoopViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<TimelineViewModel> {
    override fun get() = TimelineViewModel(poopPreferences.get(), apolloClient.get())
}

class PreferencesViewModelFactory(private val poopPreferences: lb4<PoopPreferences>) : lb4<UserListViewModel> {
    override fun get() = UserListViewModel(poopPreferences.get())
}

class ActivityViewModelFactory(
    private val poopPreferences: lb4<PoopPreferences>,
    private val iSharedPrefsProvider: lb4<ISharedPrefsProvider>,
    private val accessTokenProvider: lb4<AccessTokenProvider>,
    private val apolloClient: lb4<ApolloClient>
) : lb4<FilterViewModel> {
    override fun get() =
        FilterViewModel(poopPreferences.get(), iSharedPrefsProvider.get(), accessTokenProvider.get(), apolloClient.get())
}

class StudentViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<TableViewModel> {
    override fun get() = TableViewModel(poopPreferences.get(), apolloClient.get())
}

class ChildViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<StudentDetailViewModel> {
    override fun get() = StudentDetailViewModel(poopPreferences.get(), apolloClient.get())
}

class ClassViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<NowViewModel> {
    override fun get() = NowViewModel(poopPreferences.get(), apolloClient.get())
}

class ActivityUploadViewModelFactory(
    private val poopPreferences: lb4<PoopPreferences>,
    private val apolloClient: lb4<ApolloClient>,
    private val stsapi: lb4<STSAPI>,
    private val transferUtility: lb4<TransferUtility>,
    private val ossClient: lb4<OSSClient>
) : lb4<CreateActivityViewModel> {
    override fun get() =
        CreateActivityViewModel(poopPreferences.get(), apolloClient.get(), stsapi.get(), transferUtility.get(), ossClient.get())
}

class StudentApiViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<ActivityDetailViewModel> {
    override fun get() = ActivityDetailViewModel(poopPreferences.get(), apolloClient.get())
}

class AccountViewModelFactory(private val poopPreferences: lb4<PoopPreferences>, private val apolloClient: lb4<ApolloClient>) :
    lb4<SchoolUsersViewModel> {
    override fun get() = SchoolUsersViewModel(poopPreferences.get(), apolloClient.get())
}

class UploadViewModelFactory(private val poopPreferences: lb4<PoopPreferences>) : lb4<UserViewModel> {
    override fun get() = UserViewModel(poopPreferences.get())
}

class UserInfoViewModelFactory(private val client: lb4<OkHttpClient>) : lb4<MediaViewModel> {
    override fun get() = MediaViewModel(client.get())
}

class ViewModelFactoryFactory(private val creators: lb4<Map<Class<out ViewModel>, lb4<ViewModel>>>) : lb4<ViewModelFactory> {
    override fun get() = ViewModelFactory(creators.get())
}

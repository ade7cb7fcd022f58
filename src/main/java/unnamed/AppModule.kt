/*
 * A Dagger module that supplies app-wide objects. Each @Singleton method is called at most once
 * per component. The Context is the App instance itself.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.microsoft.appcenter.analytics.Analytics
import com.privivio.infantcare.App
import com.privivio.infantcare.data.preferences.SharedPrefsProvider
import com.privivio.infantcare.data.token.TokenProvider
import com.privivio.poop.data.preferences.PoopPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The app's own members of the component: its context, analytics, preference file, access token,
 * the media download client and Gson.
 */
@Module
class AppModule {
    @Provides
    @Singleton
    fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    fun provideAppSetupListener(context: Context): AppSetupListener =
        AppCenterAnalyticsTracker(FirebaseAnalytics.getInstance(context), Analytics.getInstance())

    @Provides
    @Singleton
    fun provideSharedPrefsProvider(): ISharedPrefsProvider = SharedPrefsProvider()

    @Provides
    @Singleton
    fun provideAccessTokenProvider(poopPreferences: PoopPreferences): AccessTokenProvider = TokenProvider(poopPreferences)

    /** Media downloads send the selected account's access token too. */
    @Provides
    @Singleton
    fun provideDownloadClient(poopPreferences: PoopPreferences): OkHttpClient =
        PoopModule().provideOkHttpClient(TokenProvider(poopPreferences))

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}

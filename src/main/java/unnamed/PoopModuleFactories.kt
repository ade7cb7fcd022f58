/*
 * Each class wraps one PoopModule method as a javax.inject Provider. get() fetches the method's
 * arguments from the Providers it holds and then calls the module. Nothing is cached here, so each
 * get() builds a new object, and the STS factory uses the token client with no cache added.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient

/*
 * The providers of PoopModule's members, as the component builds them. The GraphQL clients send
 * through the access-token client with the HTTP cache set on it.
 */

class PoopModulePreferencesFactory(
    private val module: PoopModule,
    private val context: Provider<Context>,
    private val iSharedPrefsProvider: Provider<ISharedPrefsProvider>
) : Provider<PoopPreferences> {
    /**
     * The context and the shared-preferences provider are fetched on each call, just before the
     * module builds the preferences.
     */
    override fun get(): PoopPreferences = module.providePoopPreferences(context.get(), iSharedPrefsProvider.get())
}

class PoopModuleTokenProviderFactory(
    private val module: PoopModule,
    private val accessTokenProvider: Provider<AccessTokenProvider>
) : Provider<OkHttpClient> {
    /**
     * The client built here carries the token interceptor but has no cache.
     */
    override fun get(): OkHttpClient = module.provideOkHttpClient(accessTokenProvider.get())
}

class PoopModuleSessionStoreFactory(private val module: PoopModule, private val context: Provider<Context>) : Provider<Cache> {
    /**
     * Returns the module's 10 MiB HTTP cache in the cache folder.
     */
    override fun get(): Cache = module.provideHttpCache(context.get())
}

/**
 * Builds the Singapore GraphQL client.
 */
class PoopModuleTokenSourceFactory(
    private val module: PoopModule,
    private val poopPreferences: Provider<PoopPreferences>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val cache: Provider<Cache>
) : Provider<ApolloClient> {
    /**
     * newBuilder keeps the original client's interceptors, connection pool and dispatcher, so the
     * cached copy still sends the token and shares its connections.
     */
    override fun get(): ApolloClient =
        module.provideSingaporeApolloClient(poopPreferences.get(), okHttpClient.get().newBuilder().cache(cache.get()).build())
}

class PoopModuleRefreshTokenSourceFactory(
    private val module: PoopModule,
    private val poopPreferences: Provider<PoopPreferences>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val cache: Provider<Cache>
) : Provider<ApolloClient> {
    /**
     * Builds the China client in the same way, with the cache added.
     */
    override fun get(): ApolloClient =
        module.provideChinaApolloClient(poopPreferences.get(), okHttpClient.get().newBuilder().cache(cache.get()).build())
}

class PoopModuleApiClientFactory(
    private val module: PoopModule,
    private val poopPreferences: Provider<PoopPreferences>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val cache: Provider<Cache>
) : Provider<ApolloClient> {
    /**
     * Builds the client for the stored region, with the cache added too.
     */
    override fun get(): ApolloClient =
        module.provideApolloClient(poopPreferences.get(), okHttpClient.get().newBuilder().cache(cache.get()).build())
}

class PoopModuleStsApiFactory(
    private val module: PoopModule,
    private val poopPreferences: Provider<PoopPreferences>,
    private val okHttpClient: Provider<OkHttpClient>
) : Provider<STSAPI> {
    /**
     * Gives the STS service the token client unchanged.
     */
    override fun get(): STSAPI = module.provideStsApi(poopPreferences.get(), okHttpClient.get())
}

class PoopModuleTransferUtilityFactory(private val module: PoopModule, private val context: Provider<Context>) : Provider<TransferUtility> {
    /**
     * Each get() repeats the whole setup, including new Cognito and S3 clients.
     */
    override fun get(): TransferUtility = module.provideTransferUtility(context.get())
}

class PoopModuleOssClientFactory(private val module: PoopModule, private val context: Provider<Context>) : Provider<OSSClient> {
    /**
     * Each get() builds a new OSSClient with the module's endpoint choice.
     */
    override fun get(): OSSClient = module.provideOssClient(context.get())
}

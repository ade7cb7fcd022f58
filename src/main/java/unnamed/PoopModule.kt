/*
 * A Dagger module that builds the app's network clients. The preferences' staging, country and
 * pre-production flags pick the GraphQL and STS URLs through APIConfig. Every GraphQL client and
 * the STS service send through the single access-token OkHttpClient, and the HTTP cache holds up
 * to 10 MiB. The three GraphQL clients differ only in the region they are given, and the storage
 * clients take their endpoint from Local.url when it is set.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.aliyun.AliyunConstants
import com.privivio.poop.data.amazon.AmazonConstants
import com.privivio.poop.data.network.APIConfig
import com.privivio.poop.data.network.Local
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import dagger.Module
import dagger.Provides
import java.io.File
import java.net.URI
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network members of the app module: the preferences, the HTTP client that sends the access
 * token, the GraphQL clients and the STS credential service, each at the URL APIConfig picks.
 */
@Module
class PoopModule {
    /**
     * Singleton scope gives one preferences object per component, built from the context and the
     * shared-preferences provider.
     */
    @Provides
    @Singleton
    fun providePoopPreferences(context: Context, iSharedPrefsProvider: ISharedPrefsProvider): PoopPreferences =
        PoopPreferences(context, iSharedPrefsProvider)

    /** The GraphQL clients' HTTP cache, in the app's cache folder. */
    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache = Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024)

    /**
     * Sends the access token of the selected account with every request, as
     * "Authorization: Bearer <token>"; nothing while no account is logged in.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(accessTokenProvider: AccessTokenProvider): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = accessTokenProvider.getAccessToken()
            // The token is read on every request, so a login or account switch takes effect
            // without rebuilding the client. A null or empty token leaves the request unchanged. A
            // token "abc" becomes the value "Bearer abc", and header() replaces any Authorization
            // header already set.
            chain.proceed(
                if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    /** The GraphQL client of the stored region. */
    @Provides
    @Singleton
    fun provideApolloClient(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): ApolloClient =
        apolloClient(APIConfig.getGraphQLUrl(poopPreferences.showStaging, poopPreferences.apiCountry, poopPreferences.forcePreProd), okHttpClient)

    /**
     * Ignores the stored country and always uses Singapore; the staging and pre-production flags
     * still come from the preferences.
     */
    @Provides
    @Singleton
    @Named("SingaporeApolloClient")
    fun provideSingaporeApolloClient(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): ApolloClient =
        apolloClient(APIConfig.getGraphQLUrl(poopPreferences.showStaging, ApiCountry.SINGAPORE, poopPreferences.forcePreProd), okHttpClient)

    /**
     * Built the same way as the Singapore client, but fixed to China.
     */
    @Provides
    @Singleton
    @Named("ChinaApolloClient")
    fun provideChinaApolloClient(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): ApolloClient =
        apolloClient(APIConfig.getGraphQLUrl(poopPreferences.showStaging, ApiCountry.CHINA, poopPreferences.forcePreProd), okHttpClient)

    /**
     * The STS base URL depends only on the staging flag; Gson decodes the JSON responses into
     * STSAPI's return types.
     */
    @Provides
    @Singleton
    fun provideStsApi(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): STSAPI = Retrofit.Builder()
        .baseUrl(APIConfig.getSTSAPIUrl(poopPreferences.showStaging))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(STSAPI::class.java)

    /**
     * S3 uploads with Cognito credentials; with backend.url set, S3 (path-style) and Cognito are
     * reached there.
     */
    @Provides
    @Singleton
    fun provideTransferUtility(context: Context): TransferUtility {
        // Cognito and S3 share this one region.
        val region = Region.getRegion(AmazonConstants.REGION)
        // The identity client itself signs with anonymous credentials.
        val cognito = AmazonCognitoIdentityClient(AnonymousAWSCredentials())
        cognito.setRegion(region)
        // A trailing slash is trimmed before Local.url becomes the endpoint; with no URL set, the
        // region's default endpoint stays.
        Local.url?.let { cognito.setEndpoint(it.trimEnd('/')) }
        val credentials = CognitoCachingCredentialsProvider(context, null, AmazonConstants.IDENTITY_POOL_ID, null, null, cognito, null)
        // The S3 client signs with the Cognito-backed credentials in the same region.
        val s3 = AmazonS3Client(credentials, region)
        Local.url?.let {
            s3.setEndpoint(it.trimEnd('/'))
            // Path-style access puts the bucket in the URL path rather than in the host name,
            // which a single custom endpoint needs.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        // The returned handler is not kept; the call only makes sure the shared handler exists for
        // this context before any transfer starts.
        TransferNetworkLossHandler.getInstance(context)
        // Every transfer made through this utility uses the S3 client configured above.
        return TransferUtility.builder().context(context).s3Client(s3).build()
    }

    /**
     * Aliyun OSS for China accounts; the upload installs the STS credentials it fetches. With
     * backend.url set, OSS is reached there.
     */
    @Provides
    @Singleton
    fun provideOssClient(context: Context): OSSClient {
        // ipWithHeader takes the host and port from Local.url's authority, so a URL with host h
        // and port 9000 gives "h:9000".
        val configuration = ClientConfiguration()
        // An IP endpoint takes its Host header from here.
        Local.url?.let { configuration.ipWithHeader = URI(it).authority }
        // The endpoint is Local.url without its trailing slash, or AliyunConstants.ENDPOINT when
        // Local.url is unset.
        return OSSClient(context, Local.url?.trimEnd('/') ?: AliyunConstants.ENDPOINT, OSSStsTokenCredentialProvider("", "", ""), configuration)
    }

    /** Dates and naive date-times go through DateConverters; ids stay strings. */
    private fun apolloClient(serverUrl: String, okHttpClient: OkHttpClient): ApolloClient = ApolloClient.builder()
        .serverUrl(serverUrl)
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(CustomType.DATE, DateConverters.dateConverter)
        .addCustomTypeAdapter(CustomType.NAIVEDATETIME, DateConverters.naiveDateTimeConverter)
        .build()
}

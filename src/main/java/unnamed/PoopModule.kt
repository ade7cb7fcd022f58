package unnamed

import com.apollographql.apollo.ApolloClient
import com.privivio.poop.data.network.APIConfig
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network members of the app module: the HTTP client that sends the access token, the
 * GraphQL clients and the STS credential service, each at the URL APIConfig picks.
 */
@Module
class PoopModule {
    /**
     * Sends the access token of the selected account with every request, as
     * "Authorization: Bearer <token>"; nothing while no account is logged in.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(accessTokenProvider: AccessTokenProvider): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = accessTokenProvider.getAccessToken()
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

    @Provides
    @Singleton
    @Named("SingaporeApolloClient")
    fun provideSingaporeApolloClient(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): ApolloClient =
        apolloClient(APIConfig.getGraphQLUrl(poopPreferences.showStaging, ApiCountry.SINGAPORE, poopPreferences.forcePreProd), okHttpClient)

    @Provides
    @Singleton
    @Named("ChinaApolloClient")
    fun provideChinaApolloClient(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): ApolloClient =
        apolloClient(APIConfig.getGraphQLUrl(poopPreferences.showStaging, ApiCountry.CHINA, poopPreferences.forcePreProd), okHttpClient)

    @Provides
    @Singleton
    fun provideStsApi(poopPreferences: PoopPreferences, okHttpClient: OkHttpClient): STSAPI = Retrofit.Builder()
        .baseUrl(APIConfig.getSTSAPIUrl(poopPreferences.showStaging))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(STSAPI::class.java)

    /** Dates and naive date-times go through DateConverters; ids stay strings. */
    private fun apolloClient(serverUrl: String, okHttpClient: OkHttpClient): ApolloClient = ApolloClient.builder()
        .serverUrl(serverUrl)
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(CustomType.DATE, DateConverters.dateConverter)
        .addCustomTypeAdapter(CustomType.NAIVEDATETIME, DateConverters.naiveDateTimeConverter)
        .build()
}

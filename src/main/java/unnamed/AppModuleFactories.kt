package unnamed

import android.content.Context
import com.google.gson.Gson
import com.privivio.infantcare.App
import com.privivio.poop.data.preferences.PoopPreferences
import okhttp3.OkHttpClient

/*
 * The providers of AppModule's members, as the component builds them.
 */

class AppModuleContextFactory(private val module: AppModule, private val app: lb4<App>) : lb4<Context> {
    override fun get(): Context = module.provideContext(app.get())
}

class AppModuleAppSetupListenerFactory(private val module: AppModule, private val context: lb4<Context>) : lb4<AppSetupListener> {
    override fun get(): AppSetupListener = module.provideAppSetupListener(context.get())
}

class AppModuleSharedPrefsProviderFactory(private val module: AppModule) : lb4<ISharedPrefsProvider> {
    override fun get(): ISharedPrefsProvider = module.provideSharedPrefsProvider()
}

class AppModuleAccessTokenProviderFactory(
    private val module: AppModule,
    private val poopPreferences: lb4<PoopPreferences>
) : lb4<AccessTokenProvider> {
    override fun get(): AccessTokenProvider = module.provideAccessTokenProvider(poopPreferences.get())
}

class AppModuleDownloadClientFactory(
    private val module: AppModule,
    private val poopPreferences: lb4<PoopPreferences>
) : lb4<OkHttpClient> {
    override fun get(): OkHttpClient = module.provideDownloadClient(poopPreferences.get())
}

class AppModuleGsonFactory(private val module: AppModule) : lb4<Gson> {
    override fun get(): Gson = module.provideGson()
}

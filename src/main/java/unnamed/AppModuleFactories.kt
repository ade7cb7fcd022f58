/*
 * Provider classes that call the matching AppModule method every time get() is called, so each
 * call builds a new object. Keeping a single instance is left to whatever holds these providers. A
 * provider's dependencies are pulled from their own providers at get() time; for example, asking
 * for the setup listener first asks for the Context, which in turn asks for App.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.privivio.infantcare.App
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Provider
import okhttp3.OkHttpClient

/*
 * The providers of AppModule's members, as the component builds them.
 */

class AppModuleContextFactory(private val module: AppModule, private val app: Provider<App>) : Provider<Context> {
    /**
     * The App provider is resolved only when a Context is actually requested.
     */
    override fun get(): Context = module.provideContext(app.get())
}

class AppModuleAppSetupListenerFactory(private val module: AppModule, private val context: Provider<Context>) : Provider<AppSetupListener> {
    override fun get(): AppSetupListener = module.provideAppSetupListener(context.get())
}

class AppModuleSharedPrefsProviderFactory(private val module: AppModule) : Provider<ISharedPrefsProvider> {
    override fun get(): ISharedPrefsProvider = module.provideSharedPrefsProvider()
}

class AppModuleAccessTokenProviderFactory(
    private val module: AppModule,
    private val poopPreferences: Provider<PoopPreferences>
) : Provider<AccessTokenProvider> {
    override fun get(): AccessTokenProvider = module.provideAccessTokenProvider(poopPreferences.get())
}

class AppModuleDownloadClientFactory(
    private val module: AppModule,
    private val poopPreferences: Provider<PoopPreferences>
) : Provider<OkHttpClient> {
    /**
     * Each get() builds a new client with a new token provider behind it.
     */
    override fun get(): OkHttpClient = module.provideDownloadClient(poopPreferences.get())
}

class AppModuleGsonFactory(private val module: AppModule) : Provider<Gson> {
    override fun get(): Gson = module.provideGson()
}

/*
 * Sets up process-wide services once, when the application starts: logging and inspection for
 * debug and beta builds, the photo album configuration, time-zone rules, a Markdown renderer,
 * locale handling and the crash-reporting client. Each step writes a global or static holder.
 * Several steps guard against running twice, either by throwing or by warning and keeping the
 * first value. The locale manager is wired into lifecycle callbacks and given its starting locale
 * before it is published.
 */
package com.privivio.infantcare

import android.content.pm.PackageManager
import android.util.Log
import com.facebook.stetho.Stetho
import io.noties.markwon.Markwon
import unnamed.UiHelpers
import unnamed.ActivityCreatedCallback
import com.yanzhenjie.album.AlbumConfig
import unnamed.AlbumLoader
import unnamed.AppSetupListener
import unnamed.BaseApplication
import unnamed.Bugsnag
import unnamed.BugsnagClient
import unnamed.ComponentCallbacksWrapper
import unnamed.ConfigurationListener
import unnamed.GlobalState
import unnamed.LifecycleCallbacks
import unnamed.LocaleManager
import unnamed.LocaleResolver
import unnamed.LocaleStore
import unnamed.ManifestConfigReader
import unnamed.TablePlaintextPlugin
import unnamed.TaskListPlugin
import unnamed.ThreeTenInit
import unnamed.Timber
import unnamed.TzdbAssetInitializer
import unnamed.ZoneRulesSetup
import java.util.Locale

class App : BaseApplication() {
    /**
     * Lateinit, so it must be assigned before onCreate reaches its use, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AppSetupListener

    override fun onCreate() {
        super.onCreate()

        // Log trees are only planted for debug and beta builds
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "beta") {
            val tree = Timber.DebugTree()
            // Refuses to add the root tree to its own forest.
            if (tree === Timber.rootTree) {
                throw IllegalArgumentException("Cannot plant Timber into itself.")
            }
            // The array copy is rebuilt under the same lock, so it always matches the list after
            // each plant.
            synchronized(Timber.forest) {
                Timber.forest.add(tree)
                Timber.forestAsArray = Timber.forest.toTypedArray()
            }
        }

        analytics.onAppAttached(this)

        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "beta") {
            Stetho.initializeWithDefaults(this)
        }

        val photoConfig = AlbumConfig.newBuilder(this)
                .setAlbumLoader(AlbumLoader())
                .build()
        // Only the first configuration is kept; a later one is logged as a warning and dropped.
        if (UiHelpers.config == null) {
            UiHelpers.config = photoConfig
        } else {
            Log.w("Album", IllegalStateException("Illegal operation, only allowed to configure once."))
        }

        // Time-zone rules are read from the bundled TZDB asset, set up only once
        if (!ThreeTenInit.initialized.getAndSet(true)) {
            // getAndSet(true) lets this block run at most once per process.
            val rulesInitializer = TzdbAssetInitializer(this, "org/threeten/bp/TZDB.dat")
            if (ZoneRulesSetup.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            // Accepts the initializer only if none was set, so an earlier one is never
            // overwritten.
            if (!ZoneRulesSetup.initializer.compareAndSet(null, rulesInitializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }

        Markwon.builder(this)
                .usePlugin(TablePlaintextPlugin.create())
                .usePlugin(TaskListPlugin.create())
                .build()
                .let { GlobalState.state = it }

        val localeStore = LocaleStore(context = this, defaultLocale = Locale.getDefault())
        // Throws IllegalStateException before any callbacks are registered if a manager is already
        // published.
        check(LocaleManager.instance == null) { "Already initialized" }
        val localeManager = LocaleManager(localeStore, LocaleResolver())

        registerActivityLifecycleCallbacks(ActivityCreatedCallback(LifecycleCallbacks(localeManager)))
        registerComponentCallbacks(ComponentCallbacksWrapper(ConfigurationListener(localeManager, this)))

        // Picks the system locale when following it, otherwise the stored one; either way it is
        // persisted and applied before the instance is published.
        val locale = if (localeManager.store.isFollowingSystemLocale()) {
            localeManager.systemLocale
        } else {
            localeManager.store.getLocale()
        }
        localeManager.store.persistLocale(locale)
        localeManager.resolver.update(this, locale)
        LocaleManager.instance = localeManager

        // Any failure reading manifest meta-data ends onCreate with an IllegalStateException that
        // wraps the cause.
        val bugsnagConfig = try {
            ManifestConfigReader().load(
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData,
                    null
            )
        } catch (e: Exception) {
            throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
        }
        // Under the lock, a second start keeps the existing client and only logs a warning.
        synchronized(Bugsnag.lock) {
            val client = Bugsnag.client
            if (client == null) {
                Bugsnag.client = BugsnagClient(this, bugsnagConfig)
            } else {
                client.logger.warn("Multiple Bugsnag.start calls detected. Ignoring.")
            }
        }
    }
}

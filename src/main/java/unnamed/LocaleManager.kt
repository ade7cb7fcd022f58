/*
 * Bundles the locale store and the resolver that LifecycleCallbacks reads.
 */
package unnamed

import java.util.Locale

/**
 * The stored locale and how it is applied; systemLocale is the device's, kept up to date by
 * ConfigurationListener.
 */
class LocaleManager(val store: LocaleStore, val resolver: LocaleResolver) {
    var systemLocale: Locale = Locale.getDefault()

    companion object {
        // Null until some code assigns the shared manager.
        var instance: LocaleManager? = null
    }
}

/*
 * Keeps the app's locale in step with a configuration change, recording the device locale first.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration

/**
 * On a configuration change, notes the device's locale and applies the stored one to the app
 * again, unless the app follows the device.
 */
class ConfigurationListener(
    private val localeManager: LocaleManager,
    private val application: Application
) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        // locales[0] is the configuration's first locale; it is recorded whether or not the stored
        // locale is applied next.
        localeManager.systemLocale = configuration.locales[0]
        if (!localeManager.store.isFollowingSystemLocale()) {
            localeManager.resolver.update(application, localeManager.store.getLocale())
        }
    }
}

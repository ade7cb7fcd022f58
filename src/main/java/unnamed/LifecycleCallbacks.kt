/*
 * Takes the locale from LocaleManager's store and applies it to each activity through the shared
 * resolver.
 */
package unnamed

import android.app.Activity

/**
 * Reads each new activity's resources in the stored locale.
 */
class LifecycleCallbacks(private val localeManager: LocaleManager) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        localeManager.resolver.update(activity, localeManager.store.getLocale())
    }
}

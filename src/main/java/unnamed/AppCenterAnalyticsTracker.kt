/*
 * Reports user identity to analytics and crash tools, and starts App Center with its Analytics and
 * Crashes modules. onUserLoaded copies the user's id and username into Firebase Analytics and
 * Crashlytics. onAppAttached picks an App Center secret by build type.
 */
package unnamed

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.privivio.infantcare.BuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.privivio.poop.data.model.User
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

class AppCenterAnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    @Suppress("UNUSED_PARAMETER") appCenterAnalytics: Analytics
) : AppSetupListener {
    override fun onUserLoaded(user: User) {
        firebaseAnalytics.setUserId(user.id)
        firebaseAnalytics.setUserProperty("email", user.username)

        // Only Crashlytics gets "" in place of a null id or username; Firebase Analytics gets the
        // values as they are.
        FirebaseCrashlytics.getInstance().setUserId(user.id ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("email", user.username ?: "")
    }

    override fun onAppAttached(application: Application) {
        // Build types "beta" and "debug" share one secret, and every other build type gets the
        // second one.
        val appCenterSecret = when (BuildConfig.BUILD_TYPE) {
            "beta", "debug" -> "APP_CENTER_DEBUG_SECRET_PLACEHOLDER"
            else -> "APP_CENTER_RELEASE_SECRET_PLACEHOLDER"
        }
        AppCenter.start(
            application, appCenterSecret,
            Analytics::class.java,
            Crashes::class.java
        )
    }
}

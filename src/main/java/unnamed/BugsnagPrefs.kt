package unnamed

import android.content.Context

/**
 * Holds the shared preferences used by Bugsnag.
 */
class BugsnagPrefs(context: Context) {

    /**
     * MODE_PRIVATE limits this preferences file to this app's own user ID.
     */
    val prefs =
        context.getSharedPreferences("com.bugsnag.android", Context.MODE_PRIVATE)

}

/*
 * Stores the context and the manifest config for later reads. Only the logger does anything,
 * sending warnings to logcat under the tag "Bugsnag".
 */
package unnamed

import android.content.Context
import android.util.Log

/**
 * Bugsnag's client as the app uses it: holds the manifest's settings and reports nowhere; its
 * logger writes to the Android log.
 */
class BugsnagClient(val context: Context, val config: ManifestConfigReader.Config) {
    /**
     * Each client creates its own Logger.
     */
    val logger = Logger()

    class Logger {
        fun warn(message: String) {
            Log.w("Bugsnag", message)
        }
    }
}

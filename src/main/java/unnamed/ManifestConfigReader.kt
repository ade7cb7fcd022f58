/*
 * Turns manifest meta-data into a Config, preferring an API key that the caller supplied.
 */
package unnamed

import android.os.Bundle

/**
 * Reads the crash reporter's settings from the manifest's meta-data; the API key is required.
 */
class ManifestConfigReader {
    class Config(val apiKey: String, val releaseStage: String?)

    fun load(data: Bundle?, userSuppliedApiKey: String?): Config {
        /**
         * A supplied key skips the manifest; with no key, a null Bundle or an absent entry makes
         * this throw.
         */
        val apiKey = userSuppliedApiKey ?: data?.getString("$BUGSNAG_NS.API_KEY")
            ?: throw IllegalArgumentException("No Bugsnag API key set")
        return Config(apiKey, data?.getString("$BUGSNAG_NS.RELEASE_STAGE"))
    }

    companion object {
        private const val BUGSNAG_NS = "com.bugsnag.android"
    }
}

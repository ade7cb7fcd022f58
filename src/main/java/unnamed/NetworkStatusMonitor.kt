/*
 * Picks a version-specific Connectivity delegate once at construction and passes it the context,
 * manager and callback. Each call is forwarded inside runCatching, so exceptions from the delegate
 * never escape and the queries fall back to fixed values.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class NetworkStatusMonitor(
    context: Context,
    notifyCallback: (connected: Boolean, connectionType: String) -> Unit
) : Connectivity {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * API 24 (N) and above use ConnectivityApi24; older versions use ConnectivityLegacy.
     */
    val delegate: Connectivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ConnectivityApi24(connectivityManager, notifyCallback)
    } else {
        ConnectivityLegacy(
            context, connectivityManager, notifyCallback
        )
    }

    override fun registerForNetworkChanges() {
        // A failure to register is swallowed, with no retry and no report.
        runCatching {
            delegate.registerForNetworkChanges()
        }
    }

    override fun hasNetworkConnection(): Boolean {
        // If the check throws, the device is reported as connected rather than offline.
        return runCatching {
            delegate.hasNetworkConnection()
        }.getOrDefault(true)
    }

    override fun retrieveNetworkAccessState(): String {
        // If the lookup throws, the text "unknown" is returned.
        return runCatching {
            delegate.retrieveNetworkAccessState()
        }.getOrDefault("unknown")
    }
}

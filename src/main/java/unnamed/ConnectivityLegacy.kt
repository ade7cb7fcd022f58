/*
 * Tracks connectivity on older Android through the deprecated CONNECTIVITY_ACTION broadcast and
 * NetworkInfo.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Connectivity before API 24: listens for the CONNECTIVITY_ACTION broadcast and reads the active
 * NetworkInfo.
 */
@Suppress("DEPRECATION")
class ConnectivityLegacy(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val notifyCallback: (connected: Boolean, connectionType: String) -> Unit
) : Connectivity {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent is not read; both values come from the active NetworkInfo at delivery
            // time.
            notifyCallback(hasNetworkConnection(), retrieveNetworkAccessState())
        }
    }

    override fun registerForNetworkChanges() {
        // Nothing is reported until this registration.
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Connecting counts as connected; no active network gives false.
     */
    override fun hasNetworkConnection(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

    override fun retrieveNetworkAccessState(): String {
        // No active network gives "none"; any type other than Wi-Fi or Ethernet, e.g.
        // TYPE_BLUETOOTH, reports "cellular".
        return when (connectivityManager.activeNetworkInfo?.type) {
            null -> "none"
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_ETHERNET -> "ethernet"
            else -> "cellular"
        }
    }
}

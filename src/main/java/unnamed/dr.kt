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
class dr(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val notifyCallback: (connected: Boolean, connectionType: String) -> Unit
) : ar {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            notifyCallback(b(), c())
        }
    }

    override fun a() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun b(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

    override fun c(): String {
        return when (connectivityManager.activeNetworkInfo?.type) {
            null -> "none"
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_ETHERNET -> "ethernet"
            else -> "cellular"
        }
    }
}

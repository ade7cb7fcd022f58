/*
 * Watches the default network through a ConnectivityManager callback and reports each change
 * together with the current connection kind.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Connectivity from API 24 on: follows the default network through a ConnectivityManager callback
 * and reports each change with the kind of network then active.
 */
class ConnectivityApi24(
    private val connectivityManager: ConnectivityManager,
    private val notifyCallback: (connected: Boolean, connectionType: String) -> Unit
) : Connectivity {
    /**
     * Both callbacks read the state afresh, so onLost may report another network's kind if one is
     * already active.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyCallback(true, retrieveNetworkAccessState())
        }

        override fun onLost(network: Network) {
            notifyCallback(false, retrieveNetworkAccessState())
        }
    }

    override fun registerForNetworkChanges() {
        // Nothing is reported before this call.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Only checks that an active network exists, not its capabilities.
     */
    override fun hasNetworkConnection(): Boolean = connectivityManager.activeNetwork != null

    override fun retrieveNetworkAccessState(): String {
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        return when {
            // No active network, or no capabilities for it, gives "none".
            capabilities == null -> "none"
            // Order decides ties: a network with both Wi-Fi and cellular transport reports "wifi".
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "unknown"
        }
    }
}

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class NetworkStatusMonitor(
    context: Context,
    notifyCallback: (connected: Boolean, connectionType: String) -> Unit
) : ar {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * API 24 (N) and above use br; older versions use dr.
     */
    val delegate: ar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        br(connectivityManager, notifyCallback)
    } else {
        dr(
            context, connectivityManager, notifyCallback
        )
    }

    /**
     * Errors from the delegate are swallowed.
     */
    override fun a() {
        runCatching {
            delegate.a()
        }
    }

    override fun b(): Boolean {
        // If the check throws, this falls back to true.
        return runCatching {
            delegate.b()
        }.getOrDefault(true)
    }

    override fun c(): String {
        return runCatching {
            // If the call throws, this falls back to "unknown".
            delegate.c()
        }.getOrDefault("unknown")
    }
}

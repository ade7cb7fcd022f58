/*
 * Adapts a single function to ComponentCallbacks so that only configuration changes reach it.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Hands configuration changes to the callback; low memory is ignored.
 */
class ComponentCallbacksWrapper(private val callback: (Configuration) -> Unit) : ComponentCallbacks {
    /**
     * Each new Configuration goes straight to callback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)

    override fun onLowMemory() {}
}

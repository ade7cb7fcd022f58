/*
 * Acts as both the coroutine scope and its own lifecycle observer, so registering it as an
 * observer is what ties the two together.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A scope bound to a lifecycle: it is cancelled once the lifecycle is destroyed.
 */
class LifecycleCoroutineScopeImpl(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this matches only a destroyed lifecycle.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            // Unregistering first stops further events from reaching a scope that is already
            // cancelled.
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/*
 * Binds a coroutine scope to a lifecycle: the lifecycle scope is added as an observer unless the
 * lifecycle is already DESTROYED, the only state below INITIALIZED, in which case the scope is
 * cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleRegisterCoroutine(private val lifecycleScope: LifecycleCoroutineScopeImpl) {
    fun register(scope: CoroutineScope) {
        if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycleScope.lifecycle.addObserver(lifecycleScope)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}

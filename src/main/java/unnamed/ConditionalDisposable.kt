/*
 * An interface for a disposable handle that also decides whether a given cause should cancel.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

interface ConditionalDisposable : DisposableHandle {
    fun shouldCancel(cause: Throwable?): Boolean
}

/*
 * A cancel handler that disposes the wrapped handle, whatever the cancellation cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel(val handle: DisposableHandle) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}

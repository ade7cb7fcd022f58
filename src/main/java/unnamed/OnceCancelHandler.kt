/*
 * Wraps a cancellation callback in a job node. invoke forwards its value to onCancellation, and a
 * compare-and-set of _invoked from 0 to 1 lets only the first call, from any thread, reach the
 * handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(
    val handler: (Throwable?) -> Unit
) : JobCancellingNode() {
    companion object {
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceCancelHandler> = AtomicIntegerFieldUpdater
            .newUpdater(OnceCancelHandler::class.java, "_invoked")
    }

    @Volatile
    private var _invoked = 0

    override fun invoke(value: Any?) {
        onCancellation(value as Throwable?)
    }

    // The handler runs at most once.
    override fun onCancellation(cause: Throwable?) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }
}

/*
 * Completion record for a cancelled continuation. When no cause is supplied, it builds a
 * CancellationException whose message names the continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

class ContinuationCancellation(
    continuation: Continuation<*>?,
    cancellationCause: Throwable?,
    handleOnCancellation: Boolean
) : CompletedExceptionally(
    cancellationCause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handleOnCancellation
) {
    /**
     * The updater locates _resumed by name through reflection. The field must therefore stay a
     * volatile Int called exactly _resumed, or newUpdater throws.
     */
    companion object {
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<ContinuationCancellation> = AtomicIntegerFieldUpdater.newUpdater(
            ContinuationCancellation::class.java,
            "_resumed"
        )
    }

    @Volatile
    private var _resumed = 0
}

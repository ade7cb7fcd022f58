/*
 * Coroutine created inactive by the false active flag; the block is wrapped at construction with
 * this coroutine as receiver scope and completion, then dispatched through the context's
 * interceptor in onStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "OPT_IN_OVERRIDE_ERROR")

package unnamed

import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.resumeCancellableWith

// Runs the block only once the coroutine is started
class LaunchCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine<Unit>(context, true, false) {
    val continuation =
        block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (t: Throwable) {
            // A throwable raised while resuming completes this coroutine with failure rather than
            // escaping to whoever started it.
            resumeWith(Result.failure(t))
        }
    }
}

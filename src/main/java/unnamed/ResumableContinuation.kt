/*
 * A coroutine that passes its final state, recovered for the wrapped continuation, to that
 * continuation. It resumes it directly on completion or through its interceptor on dispatch, and
 * exposes it as the next chain link when it is Chainable.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

open class ResumableContinuation<in T>(
    context: CoroutineContext,
    val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true), Chainable {
    final override val isReusable: Boolean
        get() = true

    final override val chain: Chainable?
        get() = continuation as? Chainable

    override fun onCompleteCallback(state: Any?) {
        continuation.resumeWith(recoverResult(state, continuation))
    }

    override fun dispatchResume(state: Any?) {
        continuation.intercepted()
            .resumeCancellable(recoverResult(state, continuation))
    }
}

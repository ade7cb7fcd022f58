/*
 * Wraps a continuation so that the dispatcher decides where its resume runs, and reports the
 * wrapped continuation's context as its own.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Resumes continuation through dispatcher when it needs a dispatch, else in place.
 */
class DispatchedContinuation<in T>(
    @JvmField val dispatcher: BaseCoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {
    @JvmField
    var reusableCancellableContinuation: CancellableContinuationImpl<*>? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            // The Runnable captures result, so the value or failure reaches the continuation
            // later, on whichever thread the dispatcher picks.
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }
}

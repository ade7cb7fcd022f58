/*
 * isDispatchNeeded always returns false, so DispatchedContinuation resumes in place and never
 * reaches dispatch, which throws if called directly.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The unconfined dispatcher: it never dispatches, so a resume runs in place.
 */
object DirectDispatcher : BaseCoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = false

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw UnsupportedOperationException("DirectDispatcher.dispatch can only be used by yield.")
    }
}

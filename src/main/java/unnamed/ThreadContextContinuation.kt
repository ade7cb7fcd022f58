/*
 * Resumes a wrapped continuation with the coroutine's thread context installed around the call,
 * and adds ContextMarker to the context when it is absent. Any previously saved context is
 * restored and cleared first.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ThreadContextContinuation<T>(context: CoroutineContext, continuation: Continuation<T>) : ResumableContinuation<T>(
    if (context[ContextMarker] == null) context + ContextMarker else context,
    continuation
) {

    var savedContext: CoroutineContext? = null
    var savedValue: Any? = null

    override fun resumeBody(value: Any?) {
        savedContext?.let { ctx ->
            restoreThreadContext(ctx, savedValue)
            savedContext = null
            savedValue = null
        }
        val result = recoverResult(value, continuation)
        val context = continuation.context
        val oldValue = updateThreadContext(context, null)
        // When nothing was installed there is nothing to restore, so no continuation record is
        // kept.
        val contextContinuation = if (oldValue !== NO_THREAD_CONTEXT) {
            withContinuationContext(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Restores the old thread context unless a record exists whose clearContext finds no
            // saved context.
            if (contextContinuation == null || contextContinuation.clearContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    fun clearContext(): Boolean {
        if (savedContext == null) return false
        savedContext = null
        savedValue = null
        return true
    }
}

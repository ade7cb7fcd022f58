/*
 * Bridges a suspending call and its caller: the result either arrives before getResult, which then
 * returns it directly, or after, and then resumes delegate. decision and outcome are read and
 * written under the object's lock, and only the first result counts. cancel runs the stored
 * handler and then resumes with a failure.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * A continuation that resumes delegate once, either with its result or, when cancelled, with the
 * cancellation cause. getResult() returns a result that came before the caller suspended.
 */
open class CancellableContinuationImpl<in T>(
    @JvmField val delegate: Continuation<T>,
    @JvmField val resumeMode: Int
) : Continuation<T> {
    override val context: CoroutineContext
        get() = delegate.context

    // 0 while undecided, 1 once suspended, 2 once resumed before suspending
    private var decision = 0
    private var outcome: Result<Any?>? = null
    private var cancelHandler: ((Throwable?) -> Unit)? = null
    private var parentHandle: DisposableHandle? = null

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        // Only one handler is kept; a later call replaces it.
        cancelHandler = handler
    }

    fun getResult(): Any? {
        synchronized(this) {
            if (decision == 0) {
                decision = 1
                // A parent Job that completes with a cause cancels this continuation; a normal
                // completion is ignored.
                parentHandle = context[Job]?.invokeOnCompletion { cause -> if (cause != null) cancel(cause) }
                return COROUTINE_SUSPENDED
            }
        }
        return outcome!!.getOrThrow()
    }

    override fun resumeWith(result: Result<T>) {
        synchronized(this) {
            if (outcome != null) return
            outcome = result
            // Resumed before suspending: the value stays for getResult, and delegate is not
            // resumed.
            if (decision == 0) {
                decision = 2
                return
            }
        }
        detachChild()
        delegate.resumeWith(result)
    }

    fun cancel(cause: Throwable?): Boolean {
        val cancelled = ContinuationCancellation(this, cause, true)
        synchronized(this) {
            if (outcome != null) return false
        }
        // The handler runs before the failure resume.
        cancelHandler?.invoke(cause)
        resumeWith(Result.failure(cancelled.cause))
        return true
    }

    fun detachChild() {
        parentHandle?.dispose()
        parentHandle = null
    }

    fun cancellationCauseFor(job: JobSupport): Throwable = job.X()
}

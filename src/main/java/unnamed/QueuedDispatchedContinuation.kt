/*
 * Wraps a continuation so that a resume goes through dispatchResume and later runs as a task. The
 * state to resume with waits in pendingState until run hands it to delegate.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A continuation (delegate) resumed through a dispatcher as a queued task: pendingState holds the
 * state to resume with, resumeMode the resume mode and countOrElement the thread context count.
 */
class QueuedDispatchedContinuation<in T>(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val delegate: ContextContinuation<T>) :
    DispatchedTask<T>(), ContextContinuation<T> {
    @JvmField
    var pendingState: Any? = UNDEFINED

    @JvmField
    var resumeMode: Int = 0

    @JvmField
    val countOrElement: Any? = null

    override val context: sc4
        get() = delegate.context

    /**
     * d resumes this continuation by passing the result to dispatchResume.
     */
    override fun d(result: Any?) = dispatchResume(this, result)

    override fun run() {
        val state = pendingState
        // The slot is cleared first, so it holds UNDEFINED again before delegate runs.
        pendingState = UNDEFINED
        val cause = (state as? CompletedExceptionally)?.cause
        // An exceptional state resumes delegate with its cause passed through zs3.B, and a
        // CompletedWithCancellation resumes with its result. Any other state is passed on
        // unchanged.
        delegate.d(if (cause != null) zs3.B(cause) else if (state is CompletedWithCancellation) state.result else state)
    }

    /**
     * Reports a failure of the coroutine machinery itself.
     */
    fun handleFatalException(exception: Throwable, finallyException: Throwable?) {
        // The message names this continuation through its toString, and the error goes to zs3.O
        // together with the delegate's context.
        zs3.O(context, WrappedError("Fatal exception in coroutines machinery for $this", exception))
    }
}

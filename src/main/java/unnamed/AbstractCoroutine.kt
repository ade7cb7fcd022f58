/*
 * Lets a coroutine body complete the job it runs in. resumeWith turns the body's result into a job
 * state, exceptions wrapped in CompletedExceptionally, and hands it to dispatchResume unless D
 * returns COMPLETING_ALREADY. By default dispatchResume and resumeBody both end in
 * onCompleteCallback, as f does, so subclasses override one of these to act on the final state.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that is also its own job: resumeWith completes the job and hands the final state to
 * dispatchResume; onCompleteCallback runs when the job completes by another way.
 */
abstract class AbstractCoroutine<in T>(parentContext: CoroutineContext, active: Boolean) : JobSupport(active), Continuation<T> {
    override val context: CoroutineContext = parentContext

    open val isReusable: Boolean
        get() = false

    override fun resumeWith(result: Result<T>) {
        val state = D(result.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: result.getOrNull())
        // When D returns COMPLETING_ALREADY, nothing is dispatched.
        if (state === JobStates.COMPLETING_ALREADY) return
        dispatchResume(state)
    }

    override fun f(state: Any?) = onCompleteCallback(state)

    open fun onCompleteCallback(state: Any?) {}

    open fun dispatchResume(state: Any?) = resumeBody(state)

    open fun resumeBody(value: Any?) = onCompleteCallback(value)

    fun recoverResult(state: Any?): Any? = state

    @Suppress("UNCHECKED_CAST")
    fun <R> recoverResult(state: Any?, continuation: Continuation<R>): Result<R> =
        if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as R)

    fun <R> stateToResult(state: Any?, continuation: Continuation<R>): Result<R> = recoverResult(state, continuation)
}

/**
 * The continuation a scoped coroutine resumes.
 */
val <T> ResumableContinuation<T>.delegate: Continuation<T>
    get() = continuation

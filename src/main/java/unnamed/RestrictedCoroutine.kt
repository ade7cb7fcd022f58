// kotlin.Result's raw value is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A restricted coroutine: each resume runs invokeSuspend with the raw
 * result, and a final outcome resumes the completion.
 */
abstract class RestrictedCoroutine(private val completion: CoroutineContinuation<Any?>?) : CoroutineContinuation<Any?> {
    /**
     * Runs one step of the state machine and returns COROUTINE_SUSPENDED when that step paused,
     * otherwise the final value.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // result.value is the raw boxed value, a failure wrapper included, so invokeSuspend
            // must check for a failure itself.
            val value = invokeSuspend(result.value)
            // A paused step resumes this continuation later, so the completion is left alone for
            // now.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            // An exception thrown by the step becomes the failure outcome handed to the
            // completion.
            Result.failure(exception)
        }
        // The completion must be non-null whenever a step finishes.
        completion!!.resumeWith(outcome)
    }
}

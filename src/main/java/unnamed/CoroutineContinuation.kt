/*
 * Minimal continuation that can only be resumed with a Result.
 */
package unnamed

import kotlin.Result

/**
 * A continuation of a restricted coroutine, which has no context of its own.
 */
interface CoroutineContinuation<in T> {
    fun resumeWith(result: Result<T>)
}

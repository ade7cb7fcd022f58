package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Cancellable resumption: a DispatchedContinuation dispatches the result itself.
 */
object DispatchedTaskUtils {
    fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>) = continuation.resumeWith(result)
}

fun <T> Continuation<T>.resumeCancellable(result: Result<T>) = DispatchedTaskUtils.resumeCancellable(this, result)

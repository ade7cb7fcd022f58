/*
 * Forces a real suspension before an exception is thrown: the continuation is resumed with the
 * exception from a task on the Default dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Retrofit's suspendAndThrow (internal to Retrofit): suspends, then throws this exception into the
 * coroutine from a Dispatchers.Default thread, so a checked exception reaches the caller.
 */
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() sends the resumption through the coroutine's own dispatcher, so the
            // exception surfaces on that dispatcher.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Tells the caller the coroutine has suspended, so this function never returns normally.
        COROUTINE_SUSPENDED
    }
}

package unnamed

import kotlin.coroutines.Continuation

/**
 * Continuation that can be resumed with a value through a given dispatcher.
 */
interface ResultContinuation<in T> : Continuation<T> {
    fun resumeWithResult(coroutineScheduler: BaseCoroutineDispatcher, value: T)
}

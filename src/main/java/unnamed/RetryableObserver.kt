/*
 * Adds two boolean checks to PendingResult, one on a value and one on a Throwable.
 */
package unnamed

interface RetryableObserver<T> : PendingResult<T> {
    fun shouldAccept(value: T): Boolean
    fun shouldRetry(throwable: Throwable): Boolean
}

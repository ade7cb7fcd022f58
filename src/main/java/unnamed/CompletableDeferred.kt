/*
 * Lets outside code finish a deferred; each call answers with a Boolean.
 */
package unnamed

/**
 * A deferred value completed from outside: shouldAccept completes it with a value, shouldRetry
 * with an exception.
 */
interface CompletableDeferred<T> {
    fun shouldAccept(value: T): Boolean

    fun shouldRetry(e: Throwable): Boolean
}

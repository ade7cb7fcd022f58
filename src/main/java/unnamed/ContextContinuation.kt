/*
 * Pairs a context with one callback that takes any result.
 */
package unnamed

/**
 * Callback with a context. d receives a result of any type, including null.
 */
interface ContextContinuation<in T> {
    val context: sc4
    fun d(result: Any?)
}

/*
 * Any scope exposes its context through a single call.
 */
package unnamed

/**
 * A coroutine scope: i() is its context.
 */
interface ContextScope {
    fun i(): sc4
}

package unnamed

/**
 * A coroutine scope: i() is its context.
 */
interface mh4 {
    fun i(): sc4
}

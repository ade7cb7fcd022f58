/*
 * Keeps a next link that starts out pointing at the node itself. remove replaces that link with a
 * RemovedMarker wrapping the old next, and isEnabled reports true once this has happened.
 */
package unnamed

/**
 * A list node; a removed node's next is a RemovedMarker.
 */
open class Node {
    private var _next: Any = this

    open val next: Any?
        get() = _next

    open fun isEnabled(): Boolean = _next is RemovedMarker

    /**
     * Locking on the node lets exactly one caller win. The first call returns true, and every
     * later call finds a RemovedMarker and returns false.
     */
    fun remove(): Boolean = synchronized(this) {
        val next = _next as? Node ?: return false
        _next = RemovedMarker(next)
        true
    }
}

/*
 * Terminal sentinel that always reports closed and links to itself.
 */
package unnamed

class ClosedSentinel : NoOpFilter(), SentinelNode {
    override fun toString(): String = super.toString()
    override val isClosed: Boolean get() = true
    override val next: ClosedSentinel get() = this
}

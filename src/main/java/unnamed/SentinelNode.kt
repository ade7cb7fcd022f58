/*
 * Exposes one read-only flag that each implementer reports in its own way.
 */
package unnamed

/**
 * A list head that may be closed.
 */
interface SentinelNode {
    val isClosed: Boolean
}

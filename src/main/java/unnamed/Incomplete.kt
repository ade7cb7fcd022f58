/*
 * Implementers answer a Boolean and a nullable ClosedSentinel on request.
 */
package unnamed

/**
 * An incomplete job state: a() is isActive and c() the list of its completion nodes.
 */
interface Incomplete {
    fun a(): Boolean

    fun c(): ClosedSentinel?
}

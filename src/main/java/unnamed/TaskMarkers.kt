/*
 * Two named Symbol sentinels, exposed to Java as static fields.
 */
package unnamed

object TaskMarkers {
    @JvmField
    val removedTask = Symbol("REMOVED_TASK")
    @JvmField
    val closedEmpty = Symbol("CLOSED_EMPTY")
}

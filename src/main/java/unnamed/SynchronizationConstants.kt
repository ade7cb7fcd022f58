/*
 * Holds one named Symbol marker as a static field for Java callers.
 */
package unnamed

object SynchronizationConstants {
    @JvmField val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")
}

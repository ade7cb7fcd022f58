/*
 * Namespace that only holds the Condition interface.
 */
package unnamed

object Conditions {
    /**
     * A condition asked again at each check.
     */
    interface Condition {
        fun check(): Boolean
    }
}

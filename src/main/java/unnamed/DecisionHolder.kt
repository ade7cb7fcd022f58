/*
 * Holds one shared sentinel object whose identity can mark that no decision was made.
 */
package unnamed

object DecisionHolder {
    @JvmField
    val NO_DECISION: Any = Symbol("NO_DECISION")
}

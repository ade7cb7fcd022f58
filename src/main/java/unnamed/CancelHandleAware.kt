/*
 * Lets cancellation code ask a continuation to handle its own cancel.
 */
package unnamed

/**
 * A continuation that may take over its own cancellation; true means it postponed it.
 */
interface CancelHandleAware {
    fun postponeCancellation(cause: Throwable): Boolean
}

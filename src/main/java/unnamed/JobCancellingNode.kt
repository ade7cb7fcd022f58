/*
 * A callback on any value, with a separate hook that receives cancellation causes.
 */
package unnamed

/**
 * A handler run when a job is cancelling; invoke receives the cause.
 */
abstract class JobCancellingNode : (Any?) -> Unit {
    abstract fun onCancellation(cause: Throwable?)
}

package unnamed

/**
 * A handler run when a job is cancelling; invoke receives the cause.
 */
abstract class JsonSuspendJob : (Any?) -> Unit {
    abstract fun onCancellation(cause: Throwable?)
}

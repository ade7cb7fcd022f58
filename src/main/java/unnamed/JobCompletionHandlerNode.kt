/*
 * A list node callback; k() unlinks it through the inherited remove().
 */
package unnamed

/**
 * A completion handler kept in a job's list; k() removes it.
 */
abstract class JobCompletionHandlerNode : Node(), (Throwable?) -> Unit {
    abstract fun onCancellation(cause: Throwable?)

    fun k() {
        remove()
    }
}

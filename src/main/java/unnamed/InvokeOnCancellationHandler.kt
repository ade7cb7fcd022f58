/*
 * Wraps a lambda as a job node and passes the cause, possibly null, to it on each invocation.
 */
package unnamed

internal class InvokeOnCancellationHandler(
    private val handler: (Throwable?) -> Unit
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }
}

/*
 * Exception handler over a job that reports every throwable as not handled.
 */
package unnamed

import kotlinx.coroutines.Job

internal class NeverHandlingExceptionHandler(delegate: Job) : AbstractExceptionHandler(delegate) {
    override fun isHandled(e: Throwable): Boolean = false
}

/*
 * Subclasses supply isHandled; the constructor starts the job active and passes the parent to A
 * before any subclass initializer runs.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * A job under a parent; isHandled tells whether it takes over a child's failure.
 */
internal abstract class AbstractExceptionHandler(parent: Job) : JobSupport(true) {
    init {
        A(parent)
    }

    abstract fun isHandled(e: Throwable): Boolean
}

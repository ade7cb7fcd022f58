/*
 * Stores the cause together with a handled flag that defaults to false.
 */
package unnamed

/**
 * The state of a job or continuation that completed with an exception; a() tells whether it was
 * handled.
 */
open class CompletedExceptionally(@JvmField val cause: Throwable, @JvmField val handled: Boolean = false) {
    fun a(): Boolean = handled
}

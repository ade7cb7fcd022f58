/*
 * Function-type base with an extra abstract entry point named a.
 */
package unnamed

/**
 * Usable as a plain (Throwable?) -> Unit; subclasses implement both invoke and a.
 */
abstract class CompletionHandlerBase : (Throwable?) -> Unit {
    abstract fun a(cause: Throwable?)
}

package unnamed

/**
 * Usable as a plain (Throwable?) -> Unit; subclasses implement both invoke and a.
 */
abstract class sg4 : (Throwable?) -> Unit {
    abstract fun a(cause: Throwable?)
}

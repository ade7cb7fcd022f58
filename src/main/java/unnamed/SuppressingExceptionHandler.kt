package unnamed

/**
 * Attaches one throwable to another as suppressed, using the JVM's Throwable.addSuppressed.
 */
open class SuppressingExceptionHandler : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

package unnamed

/**
 * isHandled is always false, so this handler never reports a throwable as handled.
 */
internal class NeverHandlingExceptionHandler(delegate: li4) : AbstractExceptionHandler(delegate) {
    override fun isHandled(e: Throwable): Boolean = false
}

package unnamed

/**
 * SeverityLogger that discards every message and any throwable passed in.
 */
object NoOpLogger : SeverityLogger {
    override fun verbose(msg: String) {}
    override fun debug(msg: String) {}
    override fun info(msg: String, throwable: Throwable) {}
    override fun warning(msg: String) {}
    override fun error(msg: String, throwable: Throwable) {}
    override fun fatal(msg: String) {}
}

/*
 * Declares one method per severity, verbose through fatal; callers pick the level by the method
 * they call.
 */
package unnamed

public interface SeverityLogger {
    public fun verbose(message: String)
    public fun debug(message: String)
    /**
     * Only info and error take a throwable with the message.
     */
    public fun info(message: String, error: Throwable)
    public fun warning(message: String)
    public fun error(message: String, error: Throwable)
    public fun fatal(message: String)
}

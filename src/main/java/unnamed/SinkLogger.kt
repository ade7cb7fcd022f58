/*
 * A thin front for a LogSink: each method forwards to log with an Android priority constant, and
 * log passes everything to the target.
 */
package unnamed

import android.util.Log

/**
 * With a null target every call does nothing.
 */
class SinkLogger(val target: LogSink?) {

    fun debug(message: String, vararg args: Any?) {
        // Debug calls and plain error calls pass no throwable.
        log(Log.DEBUG, message, null, *args)
    }

    fun error(message: String, vararg args: Any?) {
        log(Log.ERROR, message, null, *args)
    }

    /**
     * Same as error(message) but also sends the throwable to the sink.
     */
    fun error(t: Throwable?, message: String, vararg args: Any?) {
        log(Log.ERROR, message, t, *args)
    }

    fun log(priority: Int, message: String?, throwable: Throwable?, vararg args: Any?) {
        // The spread operator passes args as separate elements, not as a single array argument.
        target?.log(priority, message, throwable, *args)
    }

    /**
     * Like error(t, ...), warn takes the throwable first and forwards it to the sink.
     */
    fun warn(exception: Throwable?, message: String, vararg args: Any?) {
        log(Log.WARN, message, exception, *args)
    }
}

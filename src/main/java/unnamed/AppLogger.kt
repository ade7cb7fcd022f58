/*
 * Sends all of the app's logging to Timber, so nothing is output until a tree is planted. d,
 * instance and root return the same Logger object, and its invoke, log and debug methods all log
 * at debug level.
 */
package unnamed

import timber.log.Timber

/**
 * The app's logger under the names its callers use, handing on to Timber's planted trees:
 * AppLogger.d(message) and AppLogger.e(message) directly, or the logger itself as d, instance or root.
 */
object AppLogger {
    /**
     * Compiled as a static field, so Java code can read AppLogger.d without a getter call.
     */
    @JvmField
    val d = Logger()
    val instance get() = d
    val root get() = d

    fun e(message: String) = Timber.e(message)

    class Logger {
        operator fun invoke(message: String) = Timber.d(message)
        fun log(message: String) = Timber.d(message)
        fun debug(message: String) = Timber.d(message)
        fun verbose(message: String) = Timber.v(message)
        fun error(t: Throwable, message: String) = Timber.e(t, message)
    }
}

package unnamed

interface LogSink {
    /**
     * priority takes android.util.Log levels. Logger2 passes DEBUG, WARN and ERROR.
     */
    fun log(priority: Int, message: String?, throwable: Throwable?, vararg args: Any?)
}

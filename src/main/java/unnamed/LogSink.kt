package unnamed

interface LogSink {
    /**
     * priority takes android.util.Log levels. SinkLogger passes DEBUG, WARN and ERROR.
     */
    fun log(priority: Int, message: String?, throwable: Throwable?, vararg args: Any?)
}

package unnamed

/**
 * The current thread's event loop.
 */
object bj4 {
    fun a(): EventLoop = EventLoopHolder.currentEventLoop
}

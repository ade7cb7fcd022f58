/*
 * Gives each thread its own event loop, created on first access and cached.
 */
package unnamed

class EventLoopHolder {
  companion object {
    private val eventLoop = ThreadLocal<EventLoop>()

    val currentEventLoop: EventLoop
      get() =
        eventLoop.get() ?: ThreadHolder(Thread.currentThread()).also {
          eventLoop.set(it)
        }
  }
}

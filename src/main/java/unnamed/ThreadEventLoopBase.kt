/*
 * Event loop base type whose subclasses must expose a Thread.
 */
package unnamed

internal abstract class ThreadEventLoopBase : EventLoop() {
  abstract val thread: Thread
}

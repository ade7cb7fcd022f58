/*
 * Wraps each dispatched block as a DispatchedTask so it joins the loop's queue.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * An event loop run by one thread: dispatch queues the block and wakes that thread.
 */
abstract class DelayedTaskScheduler : EventLoop() {
    abstract fun getThread(): Thread

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        enqueueTask(object : DispatchedTask<Unit>() {
            override fun run() = block.run()
        })
        val thread = getThread()
        // A dispatch from the loop's own thread needs no wake-up; any other thread unparks the
        // loop thread in case it is parked.
        if (Thread.currentThread() !== thread) LockSupport.unpark(thread)
    }
}

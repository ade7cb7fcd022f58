package unnamed

/**
 * An event loop under short names: G0 tells whether unconfined uses are counted, E0 queues a task,
 * F0 and C0 count uses up and down, H0 runs the next queued task.
 */
abstract class EventLoop : EventLoopBase() {
    fun G0(): Boolean = isUseCountAboveThreshold()

    fun E0(task: DispatchedTask<*>) = enqueueTask(task)

    fun F0(unconfined: Boolean) = incrementUseCount(unconfined)

    fun C0(unconfined: Boolean) = decrementUseCount(unconfined)

    fun H0(): Boolean = processNextTask()
}

/*
 * Counts users of an event loop and keeps a queue of dispatched tasks in a growable ring buffer.
 * Callers pair incrementUseCount with decrementUseCount, and once the count falls to zero after a
 * non-unconfined increment, shutdown runs. enqueueTask appends to a queue it creates lazily, and
 * processNextTask removes one task from the head, runs it and reports whether it ran anything.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoopBase : CoroutineDispatcher() {
    // unconfined uses are counted in the upper 32 bits
    private var useCount = 0L
    private var shouldShutdown = false

    private var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * True once the count reaches 2^32, which is the weight of one unconfined use.
     */
    fun isUseCountAboveThreshold(): Boolean = useCount >= delta(true)

    fun delta(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L

    /** count "inc" */
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) shouldShutdown = true
    }

    /** count "dec" */
    fun decrementUseCount(unconfined: Boolean = false) {
        // Example: inc(), inc(true), dec(true), dec() leaves counts of 1 and then 0, and only the
        // last call reaches shutdown.
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shouldShutdown) shutdown()
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val first = elements[head]
            elements[head] = null
            // Masking with size minus one wraps the index, which relies on the capacity staying a
            // power of two.
            queue.head = (head + 1) and (elements.size - 1)
            task = first as DispatchedTask<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    fun enqueueTask(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }

        // append at the ring buffer's tail, doubling its capacity once it is full
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        val newTail = (tail + 1) and (elements.size - 1)
        queue.tail = newTail
        val head = queue.head
        // When the buffer is full, head..end and then 0..head are copied into an array of double
        // size, so the order is kept starting at index 0.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    open fun shutdown() {}
}

abstract class EventLoop : EventLoopBase()

package unnamed

abstract class EventLoopBase : kh4() {
    // unconfined uses are counted in the upper 32 bits
    private var useCount = 0L
    private var shouldShutdown = false

    private var taskQueue: jj4<uh4<*>>? = null

    /**
     * True only when at least one unconfined use is counted, since delta(true) is 1 shl 32 =
     * 4294967296.
     */
    fun isUseCountAboveThreshold(): Boolean = useCount >= delta(true)

    fun delta(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L

    /** count "inc" */
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        // Only a confined use arms shutdown. Unconfined uses alone never trigger it.
        if (!unconfined) shouldShutdown = true
    }

    /** count "dec" */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        // Shuts down only once the combined count is zero or below.
        if (useCount > 0) return
        if (shouldShutdown) shutdown()
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.b
        var task: uh4<*>? = null
        // head == tail means the queue is empty.
        if (head != queue.c) {
            val elements = queue.a
            val first = elements[head]
            // Clears the slot so the buffer no longer holds the task.
            elements[head] = null
            // Masking wraps the index and needs a power-of-two capacity. With size 8, head 7
            // becomes (7 + 1) and 7 = 0.
            queue.b = (head + 1) and (elements.size - 1)
            task = first as uh4<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    fun enqueueTask(task: uh4<*>) {
        val queue = taskQueue ?: jj4<uh4<*>>().also { taskQueue = it }

        // append at the ring buffer's tail, doubling its capacity once it is full
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (tail + 1) and (elements.size - 1)
        queue.c = newTail
        val head = queue.b
        // The tail meeting the head means the buffer is full, not empty, so it must grow now.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Copies head..end to the front, then 0..head after it. With size 8 and head 3, slots
            // 3-7 land at 0-4 and 0-2 land at 5-7.
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            // After growing, items fill 0 until size, so the new tail is the old capacity.
            queue.c = size
        }
    }

    open fun shutdown() {}
}

abstract class EventLoop : EventLoopBase()

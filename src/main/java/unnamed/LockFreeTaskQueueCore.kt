/*
 * A thin wrapper that forwards each short-named call to one LockFreeRingBuffer.
 */
package unnamed

/**
 * LockFreeRingBuffer under short names: a adds last, b closes, c is the size, e the next buffer,
 * f removes first, g is REMOVE_FROZEN.
 */
class LockFreeTaskQueueCore<E> private constructor(private val buffer: LockFreeRingBuffer<E>) {
    constructor(capacity: Int, singleConsumer: Boolean) : this(LockFreeRingBuffer<E>(capacity, singleConsumer))

    fun a(element: E): Int = buffer.addLast(element)

    fun b(): Boolean = buffer.close()

    fun c(): Int = buffer.size

    /**
     * Each call builds a new wrapper, so callers compare-and-set against the core they read, not
     * against this result.
     */
    fun e(): LockFreeTaskQueueCore<E> = LockFreeTaskQueueCore(buffer.next())

    fun f(): Any? = buffer.removeFirstOrNull()

    companion object {
        @JvmField
        val g: Any = LockFreeRingBuffer.REMOVE_FROZEN
    }
}

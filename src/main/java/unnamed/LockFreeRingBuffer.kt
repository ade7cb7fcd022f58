/*
 * Implements a fixed-capacity lock-free FIFO whose head index, tail index, frozen flag and closed
 * flag share one atomic long, so each change is a single CAS. Producers reserve a slot by moving
 * tail and write it afterwards; removers read the head slot and then move head. Once frozen, a
 * buffer accepts no changes, and next() hands out one successor of double capacity holding the
 * same entries, which late writers and removers follow. Closing stops additions only; removals
 * keep working.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * State layout: bits 0..29 hold the head, bits 30..59 the tail,
 * bit 60 marks the buffer frozen and bit 61 closed.
 */
class LockFreeRingBuffer<E>(
    val capacity: Int,
    val singleProducer: Boolean
) {
    companion object {
        /**
         * Lets removeFirstOrNull tell a frozen buffer apart from an empty one, which yields null.
         */
        val REMOVE_FROZEN = Symbol("REMOVE_FROZEN")

        val NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeRingBuffer::class.java,
                Any::class.java,
                "_next"
            )
        val STATE_UPDATER = AtomicLongFieldUpdater
            .newUpdater(
                LockFreeRingBuffer::class.java,
                "_state"
            )
    }

    val mask = capacity - 1
    /**
     * Placeholder for a slot that was reserved but still null when copied into a successor; index
     * is the absolute tail index that addLast matches before replacing it.
     */
    class IndexMarker(val index: Int)

    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state = 0L

    /**
     * Slots are addressed by index and mask, so a 30-bit head or tail maps onto its low bits.
     */
    var array = AtomicReferenceArray<Any?>(capacity)

    init {
        // Capacity must be a power of two that fits the 30-bit index: 8 gives mask 7 and 8 and 7 =
        // 0, which passes, while 6 gives mask 5 and 6 and 5 = 4, which fails.
        check(mask <= 0x3fffffff)  {
            "Check failed."}
        check((capacity and mask) == 0)  {
            "Check failed."}
    }

    val isEmpty: Boolean
        get() {
            // Reads state once, so head and tail come from the same snapshot.
            val state = _state
            return (state and 0x3fffffffL).toInt() == ((state and 0xfffffffc0000000L) shr 30).toInt()
        }

    val size: Int
        get() {
            val state = _state
            // Masking the difference handles wraparound: head 0x3ffffffe and tail 1 give 1 -
            // 0x3ffffffe, which masks to 3.
            return 0x3fffffff and (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt())
        }

    // Freezes this buffer and returns its successor, creating it if needed
    fun next(): LockFreeRingBuffer<E> {
        var state: Long
        while (true) {
            // Sets the frozen bit or finds it already set, so no add or remove changes this buffer
            // while it is copied; state keeps that frozen snapshot for the copy.
            state = _state
            if ((state and 0x1000000000000000L) != 0L) break
            val frozen = state or 0x1000000000000000L
            if (STATE_UPDATER.compareAndSet(this, state, frozen)) {
                state = frozen
                break
            }
        }
        while (true) { // lock-free loop on next
            @Suppress("UNCHECKED_CAST")
            val next = _next as LockFreeRingBuffer<E>?
            if (next != null) return next
            // Every attempt builds a fresh successor, but only the first CAS on _next installs
            // one; losing callers loop and return the winner.
            val newBuffer = LockFreeRingBuffer<E>(capacity * 2, singleProducer)
            // move all entries to newBuffer
            var index = (state and 0x3fffffffL).toInt()
            val endIndex = ((state and 0xfffffffc0000000L) shr 30).toInt()
            while ((index and mask) != (mask and endIndex)) {
                // A null slot is reserved but unwritten, so its index is recorded for the writer
                // to fill in later.
                val element = array.get(index and mask)
                        ?: IndexMarker(
                            index
                        )
                // The same absolute index is masked by the larger mask, so head and tail copied
                // from state still point at the right slots; index 9 sits in slot 1 at capacity 8
                // and in slot 9 at capacity 16.
                newBuffer.array.set(newBuffer.mask and index, element)
                index++
            }
            // The successor starts unfrozen but keeps head, tail and any closed bit.
            newBuffer._state = state and 0x1000000000000000L.inv()
            NEXT_UPDATER.compareAndSet(this, null, newBuffer)
        }
    }

    /**
     * Returns 0 when added; 1 when not added because the buffer is frozen, full, or its tail slot
     * is still occupied; and 2 when closed.
     */
    fun addLast(element: E): Int {
        while (true) { // lock-free loop on buffer
            val state0 = this._state
            // return retry status if frozen or closed
            if ((state0 and 0x3000000000000000L) != 0L) {
                return if ((state0 and 0x2000000000000000L) != 0L) 2 else 1
            }

            val head = (state0 and 0x3fffffffL).toInt()
            val tail = ((state0 and 0xfffffffc0000000L) shr 30).toInt()

            // With capacity 8, head 0 and tail 6, (6 + 2) and 7 = 0 equals head, so at most
            // capacity - 2 elements are held.
            if (((tail + 2) and mask) == (head and mask)) return 1 // overflow

            // A non-null tail slot can still hold an element whose remover moved head but has not
            // cleared it yet; large buffers that are at most half full spin on it, and other
            // buffers report 1.
            if (!singleProducer && array.get(tail and mask) != null) {
                if (capacity >= 1024 && ((tail - head) and 0x3fffffff) <= (capacity shr 1)) {
                    continue // will retry adding
                }
                return 1
            }

            val newTail = (tail + 1) and 0x3fffffff
            val newState = (state0 and 0xfffffffc0000000L.inv()) or (newTail.toLong() shl 30)
            if (STATE_UPDATER.compareAndSet(this, state0, newState)) {
                // The slot is written only after the CAS, so it is briefly reserved but null, a
                // case that removers and next() handle.
                array.set(tail and mask, element)
                // copy the element into successors created while it was being written
                var current = this
                while ((current._state and 0x1000000000000000L) != 0L) {
                    current = current.next()
                    val old = current.array.get(current.mask and tail)
                    // Only a marker carrying this same tail index is replaced; anything else ends
                    // the walk.
                    if (old is IndexMarker && old.index == tail) {
                        current.array.set(current.mask and tail, element)
                    } else {
                        break
                    }
                }
                return 0
            }
        }
    }

    // Marks the buffer closed; fails only when it is already frozen
    fun close(): Boolean {
        while (true) {
            val state = _state
            // An already closed buffer counts as success, and this is checked before the frozen
            // test.
            if ((state and 0x2000000000000000L) != 0L) return true
            if ((state and 0x1000000000000000L) != 0L) return false
            if (STATE_UPDATER.compareAndSet(this, state, state or 0x2000000000000000L)) return true
        }
    }

    // Removes from head. Result is the removed element, null, or REMOVE_FROZEN
    fun removeFirstOrNull(): Any? {
        var newHead = 0L
        var element: Any? = null
        while (true) { // lock-free loop on buffer
            val state = _state
            if ((state and 0x1000000000000000L) != 0L) return REMOVE_FROZEN // frozen -- cannot modify
            val head = (state and 0x3fffffffL).toInt()
            val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
            if ((tail and mask) == (head and mask)) return null // empty
            element = array.get(head and mask)
                ?: // slot reserved but not written yet
                if (singleProducer) return null
                else continue // retry otherwise
            if (element is IndexMarker) return null // not found
            newHead = ((head + 1) and 0x3fffffff).toLong()
            // Replaces only the head bits; if tail moved or the buffer froze in the meantime, the
            // CAS fails.
            if (STATE_UPDATER.compareAndSet(this, state, (state and 0x3fffffffL.inv()) or newHead)) {
                // The slot is cleared only after head moves, which is why addLast can find a
                // non-null slot at tail.
                array.set(mask and head, null)
                return element
            }
            // With singleProducer, a failed CAS does not re-read the slot: the element already
            // read is kept, and head is advanced by the loop below.
            if (singleProducer) break
        }
        // move the head forward, following frozen buffers to their successors
        var current = this
        // Writes newHead into this buffer or, once it is frozen, into the successor reached
        // through next(), clearing that buffer's old head slot before returning the element.
        while (true) {
            val state = current._state
            val head = (state and 0x3fffffffL).toInt()
            if ((state and 0x1000000000000000L) != 0L) {
                current = current.next()
            } else if (STATE_UPDATER.compareAndSet(current, state, (state and 0x3fffffffL.inv()) or newHead)) {
                current.array.set(current.mask and head, null)
                return element
            }
        }
    }
}

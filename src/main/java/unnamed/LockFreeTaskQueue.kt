/*
 * Keeps the current core in one field and never locks: each operation reads the field and tries
 * that core. If the core reports it cannot serve the call, the operation swaps in cur.e() with
 * compare-and-set and loops.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
open class LockFreeTaskQueue<E>(singleConsumer: Boolean) {
    /**
     * Begins at capacity 8; the updater a finds this field by the name "_cur".
     */
    @Volatile
    private var _cur: Any = LockFreeTaskQueueCore<E>(8, singleConsumer)

    fun c(): Int = (_cur as LockFreeTaskQueueCore<E>).c()

    fun b(): Unit {
        while (true) {
            val cur = _cur as LockFreeTaskQueueCore<E>
            // Closing ends only when some core accepts it; otherwise the successor core is tried
            // instead.
            if (cur.b()) return
            a.compareAndSet(this, cur, cur.e())
        }
    }

    fun a(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            when (cur.a(element)) {
                // 0 means added, 1 means retry on cur.e(), 2 means rejected.
                0 -> return true
                // A failed compare-and-set means another thread already advanced; rereading _cur
                // covers both outcomes.
                1 -> a.compareAndSet(this, cur, cur.e())
                2 -> return false
            }
        }
    }

    fun d(): E {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            val result = cur.f()
            // LockFreeTaskQueueCore.g is never returned; it triggers advancing to cur.e().
            if (result !== LockFreeTaskQueueCore.g) return result as E
            a.compareAndSet(this, cur, cur.e())
        }
    }

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeTaskQueue::class.java,
            Any::class.java,
            "_cur"
        )
    }
}

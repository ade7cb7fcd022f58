/*
 * Settles a single race between resuming a coroutine and asking it for its result, using an atomic
 * decision flag so that whichever side arrives first decides whether the caller suspends.
 * getResult and resumeBody each move the flag away from 0 exactly once, and a second move in the
 * same direction throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

@Suppress("PrivatePropertyName")
class CancellableContinuation<in T>(
    context: CoroutineContext,
    delegate: Continuation<T>
) : ResumableContinuation<T>(context, delegate) {

    /**
     * 0 while undecided, 1 once suspended, 2 once resumed before suspending.
     */
    @Volatile
    private var _decision: Int = 0
    private val decision get() = _decision
    private fun casDecision(expect: Int, update: Int): Boolean =
        DECISION_UPDATER.compareAndSet(this, expect, update)

    /**
     * If the resume arrives while still undecided, it records 2 and returns, leaving the value for
     * getResult to read directly. If getResult has already suspended (1), the value is dispatched
     * through the intercepted delegate.
     */
    override fun resumeBody(value: Any?) {
        while (true) { // lock-free loop on decision
            when (decision) {
                0 -> if (casDecision(0, 2)) return
                1 -> break
                else -> throw IllegalStateException("Already resumed")
            }
        }
        DispatchedTaskUtils.resumeCancellable(delegate.intercepted(), stateToResult(value, delegate))
    }

    /**
     * Winning the CAS to 1 returns COROUTINE_SUSPENDED, so the caller suspends. After an early
     * resume (2), it returns the recovered state at once, or throws its cause when that state is
     * CompletedExceptionally.
     */
    fun getResult(): Any? {
        while (true) { // lock-free loop on decision
            when (decision) {
                0 -> if (casDecision(0, 1)) return COROUTINE_SUSPENDED
                2 -> break
                else -> throw IllegalStateException("Already suspended")
            }
        }
        val state = recoverResult(this.state)
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state
    }

    companion object {
        /**
         * Updater over the volatile _decision field, so the flag changes by CAS without a lock.
         */
        val DECISION_UPDATER: AtomicIntegerFieldUpdater<CancellableContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation::class.java, "_decision")
    }

    override fun dispatchResume(value: Any?) = resumeBody(value)
}

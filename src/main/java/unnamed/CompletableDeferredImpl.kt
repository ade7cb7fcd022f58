/*
 * Completes a deferred value once, from a result or a failure, and lets a coroutine await it.
 * Construction attaches it to the given parent job, shouldAccept and shouldRetry both funnel into
 * complete, and await reads the current state, returning or throwing when done and otherwise
 * suspending until completion.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CompletableDeferredImpl(job: Job?) : CompletableDeferred<Any?>, DeferredBase(true) {
    init {
        this.attachParent0(job)
    }

    override fun shouldAccept(value: Any?): Boolean {
        return this.complete(value)
    }

    override fun shouldRetry(e: Throwable): Boolean {
        // Failures are wrapped so that await later rethrows the cause.
        return this.complete(CompletedExceptionally(e))
    }

    override fun isAccepting(): Boolean {
        return true
    }

    suspend fun await(): Any? {
        while(true) {
            val state = this.state()
            if (state !is Incomplete) {
                if (state is CompletedExceptionally) throw state.cause
                return unboxState(state)
            }

            // A negative result loops back to read the state again instead of suspending.
            if (this.waitCount(state) < 0) continue
            // Suspends until completion; a cancelled wait disposes the completion handler
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val co = DeferredBase.AwaitingContinuation(uCont.intercepted(), this)
                val handle = this.invokeOnCompletion(false, true, ContinuationCancelHandler(co))
                co.invokeOnCancellation(DisposeOnCancel(handle))
                co.getResult()
            }
        }
    }
}

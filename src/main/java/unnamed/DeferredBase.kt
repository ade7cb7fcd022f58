/*
 * Keeps its own list of completion handlers on top of JobSupport. While w() gives an Incomplete
 * state, invokeOnCompletion queues handlers; J later drains them and runs each one once with the
 * failure cause, or null. The handlers list is the lock for adding, disposing and draining, so
 * these three never interleave.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonDisposableHandle

/**
 * A job with a result value and completion handlers that run once it completes.
 */
abstract class DeferredBase(active: Boolean) : JobSupport(active) {
    private val handlers = ArrayList<JobNode>()

    fun attachParent0(parent: Job?) = A(parent)

    open fun isAccepting(): Boolean = false

    /**
     * Returns false only when D returns COMPLETING_ALREADY.
     */
    fun complete(value: Any?): Boolean = D(value) !== JobStates.COMPLETING_ALREADY

    fun state(): Any? = w()

    fun unboxState(state: Any?): Any? = state.unboxState()

    /**
     * Starts a new job: 1 when started here, 0 when already active, -1 when the state changed meanwhile.
     */
    fun waitCount(state: Any?): Int {
        if (state !is Incomplete || state.a()) return 0
        // The compare-and-set succeeds only if no other thread has replaced state since it was
        // read. A lost race returns -1, which tells the caller that the state it read is stale.
        if (!e.compareAndSet(this, state, JobStates.EMPTY_ACTIVE)) return -1
        K()
        return 1
    }

    @OptIn(InternalCoroutinesApi::class)
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: JobNode): DisposableHandle {
        // The handler is tied to this job before either branch, including the immediate call
        // below.
        handler.job = this
        synchronized(handlers) {
            if (w() is Incomplete) {
                handlers.add(handler)
                return object : DisposableHandle {
                    override fun dispose() {
                        synchronized(handlers) { handlers.remove(handler) }
                    }
                }
            }
        }
        // Reached only when the state is no longer Incomplete. The handler gets the failure cause
        // or null, and the returned handle has nothing to remove.
        if (invokeImmediately) handler((w() as? CompletedExceptionally)?.cause)
        return NonDisposableHandle
    }

    override fun J(state: Any?) {
        // The list is copied and cleared under the lock, then the handlers run outside it. A
        // handler that registers or disposes another handler therefore never changes the list
        // being iterated.
        val completed = synchronized(handlers) { handlers.toList().also { handlers.clear() } }
        completed.forEach { it((state as? CompletedExceptionally)?.cause) }
    }

    class AwaitingContinuation(delegate: Continuation<Any?>, job: DeferredBase) : CancellableContinuationImpl<Any?>(delegate, 1)
}

/**
 * The value of a job state.
 */
fun Any?.unboxState(): Any? = this

/*
 * Keeps a job's state in one volatile field that changes only by compare-and-set, so only one
 * completion ever wins. D() installs the final state and then runs the J hook. A() makes a
 * parent's failure complete this job as well.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Job

/**
 * A job's state machine: w() is the state, an Incomplete while incomplete and the final value after D().
 */
abstract class JobSupport(active: Boolean) {
    /**
     * Starts as EMPTY_ACTIVE or EMPTY_NEW; the updater e finds this field by the name "_state", so
     * renaming it breaks every update.
     */
    @Volatile
    private var _state: Any? = if (active) JobStates.EMPTY_ACTIVE else JobStates.EMPTY_NEW

    val state: Any?
        get() = w()

    fun w(): Any? = _state

    open fun a(): Boolean = (w() as? Incomplete)?.a() ?: false

    /**
     * Starts the parent and completes this job with the parent's failure.
     */
    fun A(parent: Job?) {
        if (parent == null) return
        parent.start()
        parent.invokeOnCompletion { cause ->
            if (cause != null) {
                val state = D(CompletedExceptionally(cause))
                // f runs only when this call won the completion, not when the job had already
                // finished.
                if (state !== JobStates.COMPLETING_ALREADY) f(state)
            }
        }
    }

    /**
     * Completes with the given state once; JobStates.COMPLETING_ALREADY when already complete.
     */
    fun D(proposedUpdate: Any?): Any? {
        while (true) {
            val state = w()
            if (state !is Incomplete) return JobStates.COMPLETING_ALREADY
            // A lost race rereads the state; a state that is not Incomplete means another caller
            // completed first.
            if (e.compareAndSet(this, state, proposedUpdate)) {
                try {
                    J(proposedUpdate)
                } catch (exception: Throwable) {
                    // y rethrows by default, and by then the new state is already in place.
                    y(exception)
                }
                return proposedUpdate
            }
        }
    }

    open fun J(state: Any?) {}

    open fun f(state: Any?) {}

    open fun K() {}

    open fun l(): String = "Job was cancelled"

    open fun y(exception: Throwable) {
        throw exception
    }

    open fun E(): String = javaClass.simpleName

    fun X(): CancellationException {
        val cause = (w() as? CompletedExceptionally)?.cause
        // A CancellationException cause is reused; any other cause, or none, is wrapped in a new
        // one carrying l().
        return cause as? CancellationException ?: CancellationException(l()).apply { initCause(cause) }
    }

    companion object {
        @JvmField
        val e: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}

/*
 * A LiveData that runs a suspending block through BlockRunner while it has active observers. Init
 * builds a scope on the main immediate dispatcher, with a supervisor job under any Job in the
 * given context. onActive cancels a pending cancellation and starts the block once. onInactive
 * schedules CancelAfterTimeout, and once the runner reports it is done it is cleared and later
 * calls do nothing.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineLiveData<T>(
        context: CoroutineContext,
        timeoutMillis: Long,
        block: (LiveDataScope<T>, Continuation<Unit>) -> Any?
) : MediatorLiveData<T>() {

    var runner: BlockRunner<T>? = null

    init {
        // If the context has no Job, the parent is null. Cancelling a parent Job also cancels the
        // block.
        val supervisorJob = SupervisorJob(context[Job])
        // The given context comes after Main.immediate, so a dispatcher in it wins, and
        // supervisorJob comes last, so it replaces any Job in context.
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        runner =
                BlockRunner(this, block, timeoutMillis, scope) {
                    // Clearing the runner makes later onActive and onInactive calls no-ops.
                    runner = null
                }
    }

    override fun onActive() {
        super.onActive()
        runner?.apply {
            cancellationJob?.cancel()
            cancellationJob = null
            // A non-null runningJob means the block already started, so coming back before the
            // timeout keeps that run instead of starting again.
            if (runningJob == null) {
                runningJob = scope.launch(block = RunBlock(this, null))
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        runner?.apply {
            if (cancellationJob != null) {
                // This throws IllegalStateException if a cancellation is still pending, so calls
                // must alternate with onActive, which clears it.
                error("Cancel call cannot happen without a maybeRun")
            }
            cancellationJob = scope.launch(Dispatchers.Main.immediate, block = CancelAfterTimeout(this, null))
        }
    }

    internal suspend fun clearSource() {
    }
}

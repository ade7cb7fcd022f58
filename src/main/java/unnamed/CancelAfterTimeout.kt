/*
 * Cancels a runner's block once its live data has gone without active observers for the runner's
 * timeout; for example, with timeoutInMs 5000 the check runs after five seconds.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The runner's delayed cancel: after the timeout, a live data left without active observers stops
 * its block.
 */
internal class CancelAfterTimeout<T>(private val runner: BlockRunner<T>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(runner.timeoutInMs)
        // If an observer came back during the delay, the block keeps running.
        if (!runner.liveData.hasActiveObservers()) {
            runner.runningJob?.cancel()
            // The slot is cleared so that a later start sees no running job.
            runner.runningJob = null
        }
    }
}

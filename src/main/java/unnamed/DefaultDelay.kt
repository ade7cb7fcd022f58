/*
 * Implements the delay by scheduling each resume on one shared daemon thread, so pending delays do
 * not keep the process alive.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The delay used when the dispatcher has none: a daemon thread resumes continuations after their
 * delay.
 */
object DefaultDelay : Delay {
    @JvmField
    val instance: Delay = this

    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DefaultDelay").apply { isDaemon = true }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = executor.schedule({ continuation.resume(Unit, null) }, timeMillis, TimeUnit.MILLISECONDS)
        // Cancelling the continuation cancels the scheduled resume, but passing false lets a
        // resume that is already running finish.
        continuation.invokeOnCancellation { future.cancel(false) }
    }
}

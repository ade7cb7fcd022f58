package unnamed

import java.util.concurrent.CancellationException

interface CancellableJob : CoroutineJob {
    /**
     * Returns the exception describing why this job was cancelled.
     */
    fun cancellationCause(): CancellationException
}

package unnamed

import kotlinx.coroutines.Job as ew4

/**
 * Ignores the Throwable it receives and always cancels the held job.
 */
class CancelJobHandler(val job: ew4) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        job.cancel()
    }
}

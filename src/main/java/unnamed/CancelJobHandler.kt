/*
 * A function object that cancels the given job when it is invoked, whatever throwable it receives.
 */
package unnamed

import kotlinx.coroutines.Job

class CancelJobHandler(val job: Job) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        job.cancel()
    }
}

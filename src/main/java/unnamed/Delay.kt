/*
 * Declares scheduling a cancellable continuation's resumption after timeMillis milliseconds.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

public interface Delay {
    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}

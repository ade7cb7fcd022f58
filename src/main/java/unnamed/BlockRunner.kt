/*
 * Holds the state for one run of a liveData block: the block, its timeout, its scope and its
 * completion callback, plus two job slots written by the start and cancel paths.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs a live data block: the running job, the pending cancel job and the scope both run in.
 */
class BlockRunner<T>(
    @JvmField val liveData: CoroutineLiveData<T>,
    @JvmField val block: (LiveDataScope<T>, Continuation<Unit>) -> Any?,
    @JvmField val timeoutInMs: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val onDone: () -> Unit
) {
    @JvmField
    var runningJob: Job? = null

    @JvmField
    var cancellationJob: Job? = null
}

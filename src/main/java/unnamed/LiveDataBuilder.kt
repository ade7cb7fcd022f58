/*
 * Bundles a coroutine live data, the block that runs against it, a scope, a timeout in
 * milliseconds and a completion callback. It also has two mutable job slots that start null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveDataBuilder<T>(
    liveData: CoroutineLiveData<T>,
    block: suspend LiveDataScope<T>.() -> Unit,
    internal val timeoutMillis: Long,
    private val scope: CoroutineScope,
    internal val onDone: () -> Unit
) {
    internal val liveData: CoroutineLiveData<T> = liveData
    internal val block: suspend LiveDataScope<T>.() -> Unit = block
    internal var job: Job? = null
    internal var cancelJob: Job? = null
}

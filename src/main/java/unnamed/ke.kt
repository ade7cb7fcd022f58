package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs a live data block: a is the running job, b the pending cancel job, f the scope both run in.
 */
class ke<T>(
    @JvmField val liveData: CoroutineLiveData<T>,
    @JvmField val block: (LiveDataScope<T>, Continuation<Unit>) -> Any?,
    @JvmField val timeoutInMs: Long,
    @JvmField val f: CoroutineScope,
    @JvmField val onDone: () -> Unit
) {
    @JvmField
    var a: Job? = null

    @JvmField
    var b: Job? = null
}

/*
 * Runs each dispatched block on ForkJoinPool's common pool, ignoring the context; blocks may run
 * in any order.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import kotlin.coroutines.CoroutineContext

/**
 * The default dispatcher backed by the common fork-join pool.
 */
object PoolDispatcher : BaseCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = ForkJoinPool.commonPool().execute(block)
}

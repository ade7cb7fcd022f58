/*
 * Forwards every dispatch to the standard kotlinx Default dispatcher, while io forwards to
 * Dispatchers.IO, so both use that library's thread pools.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The default dispatcher backed by the coroutine scheduler; io is the dispatcher for blocking work.
 */
object SchedulerDispatcher : BaseCoroutineDispatcher() {
    /**
     * A separate dispatcher object whose only override sends blocks to Dispatchers.IO.
     */
    val io: BaseCoroutineDispatcher = object : BaseCoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

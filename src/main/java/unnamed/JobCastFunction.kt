/*
 * Picks a context element out as an ExecutorCoroutineDispatcher, yielding null for null or any
 * other element type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

object JobCastFunction : (CoroutineContext.Element?) -> ExecutorCoroutineDispatcher? {
    override fun invoke(element : CoroutineContext.Element?): ExecutorCoroutineDispatcher? = element as? ExecutorCoroutineDispatcher
}

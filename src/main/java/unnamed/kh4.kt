package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * CoroutineDispatcher under its short name: B0 is isDispatchNeeded and A0 is dispatch.
 */
abstract class kh4 : CoroutineDispatcher() {
    fun B0(context: CoroutineContext): Boolean = isDispatchNeeded(context)

    fun A0(context: CoroutineContext, block: Runnable) = dispatch(context, block)
}

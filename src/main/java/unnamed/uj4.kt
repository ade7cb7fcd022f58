package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the main dispatcher (b); its C0() is the immediate form.
 */
object uj4 {
    @JvmField
    val b: si4 = MainDispatcher(Dispatchers.Main, false)

    private class MainDispatcher(private val main: MainCoroutineDispatcher, private val isImmediate: Boolean) : si4() {
        private val immediate: si4 by lazy { if (isImmediate) this else MainDispatcher(main.immediate, true) }

        override fun C0(): si4 = immediate

        override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
    }
}

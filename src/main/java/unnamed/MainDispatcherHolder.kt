/*
 * Wraps Dispatchers.Main once, so D0 can recognise both that wrapper and its immediate form by
 * identity.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the main dispatcher (b); its C0() is the immediate form.
 */
object MainDispatcherHolder {
    @JvmField
    val b: MainDispatcherBase = MainDispatcher(Dispatchers.Main, false)

    private class MainDispatcher(private val main: MainCoroutineDispatcher, private val isImmediate: Boolean) : MainDispatcherBase() {
        // Lazy, so C0 returns the same wrapper on every call, which D0's identity check needs; the
        // immediate wrapper returns itself.
        private val immediate: MainDispatcherBase by lazy { if (isImmediate) this else MainDispatcher(main.immediate, true) }

        override fun C0(): MainDispatcherBase = immediate

        // Dispatch decisions go straight to the wrapped dispatcher.
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
    }
}

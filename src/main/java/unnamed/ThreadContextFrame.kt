/*
 * A chain frame that can hold a pending thread context together with its old value. The
 * companion's a() walks chain links from a continuation to the first ThreadContextFrame and stores
 * both there, and Z() clears them. Because Z() empties the fields, a second call returns false
 * until a() stores again.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A frame that restores a saved thread context itself; Z() drops the saved context and tells
 * whether there was one.
 */
abstract class ThreadContextFrame : Chainable {
    private var savedContext: CoroutineContext? = null
    private var savedValue: Any? = null

    fun Z(): Boolean {
        if (savedContext == null) return false
        savedContext = null
        savedValue = null
        return true
    }

    companion object {
        /**
         * Saves the context in the ThreadContextFrame frame up the frames of continuation, if the context is marked.
         */
        fun a(continuation: ContextContinuation<*>, context: CoroutineContext, oldValue: Any?): ThreadContextFrame? {
            // With no marker the chain is never walked and nothing is recorded.
            if (context[ContextMarker] == null) return null
            var frame = continuation as? Chainable
            while (frame != null) {
                if (frame is ThreadContextFrame) {
                    frame.savedContext = context
                    frame.savedValue = oldValue
                    return frame
                }
                // A chain that ends in null before reaching a ThreadContextFrame returns null.
                frame = frame.chain
            }
            return null
        }
    }
}

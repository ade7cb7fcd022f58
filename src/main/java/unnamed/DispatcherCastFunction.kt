/*
 * Extends Lambda with arity 1 and implements Function1, so it can be passed wherever a
 * one-argument function from context element to dispatcher is expected.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// Returns the element if it is a BaseCoroutineDispatcher, otherwise null.
class DispatcherCastFunction : Lambda<BaseCoroutineDispatcher?>(1),
    Function1<CoroutineContext.Element, BaseCoroutineDispatcher?> {
    /**
     * as? returns null for any other element type instead of throwing.
     */
    override fun invoke(element: CoroutineContext.Element): BaseCoroutineDispatcher? = element as? BaseCoroutineDispatcher

    companion object {
        /**
         * A single shared instance is enough because the lambda holds no state.
         */
        @JvmField
        val instance = DispatcherCastFunction()
    }
}

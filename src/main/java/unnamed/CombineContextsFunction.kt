/*
 * Folds one element into an accumulated coroutine context: any element with the same key is
 * dropped first, and the new element is added. If a continuation interceptor is present, it is
 * moved back to the outermost position.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor

object CombineContextsFunction : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        // If nothing is left once the key is removed, the element alone is the whole context. No
        // wrapper is built.
        if (removed === EmptyCoroutineContext) return element

        // the continuation interceptor is kept as the outermost element of the combined context
        val interceptor = removed[ContinuationInterceptor]
        return if (interceptor == null) CombinedContext(removed, element) else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                CombinedContext(CombinedContext(left, element), interceptor)
        }
    }
}

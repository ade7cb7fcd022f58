/*
 * Narrows CoroutineContext so that adding any context yields an sc4, with nested element and key
 * types bound to it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context whose sum with another context is again an sc4; a is its element type and
 * b its key type.
 */
interface sc4 : CoroutineContext {
    override operator fun plus(context: CoroutineContext): sc4

    interface a : CoroutineContext.Element

    /**
     * The bound E : a ties each key to an element type that implements a.
     */
    interface b<E : a> : CoroutineContext.Key<E>
}

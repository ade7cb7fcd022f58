/*
 * Singleton element whose key is itself, so context[ContextMarker] finds this object when present.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Marks a context whose thread context may be restored by a frame further up.
 */
object ContextMarker : CoroutineContext.Element, CoroutineContext.Key<ContextMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}

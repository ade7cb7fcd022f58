/*
 * A base coroutine context element keyed by a key passed to its constructor. Each override calls
 * the default Element implementation, so lookup, removal, folding and combining behave as for any
 * single element with that key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class ContextElement(override val key: Key<*>) : Element {
    override fun minusKey(key: Key<*>): CoroutineContext = super.minusKey(key)

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = super.fold(initial, operation)

    override fun <E : Element> get(key: Key<E>): E? = super.get(key)

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
}

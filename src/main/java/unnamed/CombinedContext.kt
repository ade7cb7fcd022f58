/*
 * Stores a coroutine context as a left-leaning chain. Each node holds one element plus everything
 * added earlier on its left. get, size and equals walk that chain until the left side is no longer
 * a CombinedContext. fold visits the oldest elements first, and minusKey rebuilds only the nodes
 * it has to.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Contexts of different sizes cannot hold the same elements, so sizes are compared first.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val mc = cur.left
            if (mc !is CombinedContext) {
                return other.contains(mc as Element)
            }
            cur = mc
        }
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    private fun size(): Int {
        var cur = this
        // The count starts at two because the deepest node holds its own element and a left that
        // is not combined. For Combined(Combined(a, b), c), the loop adds one, giving three.
        var size = 2
        while (true) {
            cur = (cur.left as? CombinedContext) ?: return size
            size++
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext =
            super.plus(context)

    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // If only this element remains, it is returned directly rather than wrapped around an
            // empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String =
            "[" + fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } + "]"

}

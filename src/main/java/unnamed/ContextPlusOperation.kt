/*
 * Adds an element to a context by first removing its key, then chaining what is left with the
 * element in a linked Combined node.
 */
package unnamed

/**
 * Adds one element to a context; an existing element with the same key is replaced.
 */
class ContextPlusOperation : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        // When removal leaves EmptyContext.e, the element stands alone; otherwise it goes last,
        // after everything kept, and get finds it first.
        return if (removed === EmptyContext.e) element else Combined(removed, element)
    }

    private class Combined(val left: CoroutineContext, val element: CoroutineContext.Element) : CoroutineContext {
        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

        override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
            operation(left.fold(initial, operation), element)

        /**
         * Dropping element's key returns left; an untouched left keeps this node, and a changed
         * one is rebuilt with e.
         */
        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
            if (element[key] != null) left else left.minusKey(key).let { if (it === left) this else e(it, element) }
    }

    companion object {
        @JvmField
        val e = ContextPlusOperation()
    }
}

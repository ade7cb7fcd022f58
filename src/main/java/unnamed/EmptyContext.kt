/*
 * Acts as the neutral element of context addition: get always finds nothing, fold returns its
 * initial value untouched, and removing any key returns this same object.
 */
package unnamed

/**
 * The empty context: it holds no element, and adding a context to it gives that context.
 */
object EmptyContext : CoroutineContext {
    @JvmField
    val e: CoroutineContext = this

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}

/*
 * Models a keyed collection of elements in which each Element acts as a one-entry context of its
 * own, so get, fold and minusKey on an Element look only at its own key.
 */
package unnamed

interface CoroutineContext {
  operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?
  fun <R> fold(initial: R, operation: kotlin.Function2<R, CoroutineContext.Element, R>): R
  /**
   * Adding EmptyContext.e returns this unchanged; otherwise the argument is folded into this with ContextPlusOperation.e.
   */
  operator fun plus(context: CoroutineContext): CoroutineContext =
    if (context !== EmptyContext.e) context.fold(this, ContextPlusOperation.e) else this
  fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext
  interface Element : CoroutineContext {
    val key: CoroutineContext.Key<*>
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
      if (this.key == key) this as E else null
    override fun <R> fold(initial: R, operation: kotlin.Function2<R, CoroutineContext.Element, R>): R =
      operation(initial, this)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
      if (this.key == key) EmptyContext.e else this
  }

  interface Key<E : CoroutineContext.Element>
}

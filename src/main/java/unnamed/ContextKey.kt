package unnamed

/**
 * Key bound to a base key; [topKey] is the topmost key of the base key chain.
 */
abstract class ContextKey<B : sc4.a, E : B>(
  baseKey: sc4.b<B>,
  private val safeCast: (element: sc4.a) -> E?
) : sc4.b<E> {

  /**
   * A key built on another ContextKey takes that key's topKey, so chains share one root.
   */
  private val topKey: sc4.b<*> = (baseKey as? ContextKey<*, *>)?.topKey ?: baseKey

}

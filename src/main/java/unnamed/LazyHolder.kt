/*
 * The covariant out T lets a holder of a subtype stand in for a holder of its supertype.
 */
package unnamed

/**
 * A value computed on first use.
 */
interface LazyHolder<out T> {
    fun getValue(): T
}

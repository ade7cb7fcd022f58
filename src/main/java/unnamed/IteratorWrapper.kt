/*
 * Exposes one Iterator as an ObjectIterable. Every iterator() call returns that same instance, so
 * it can be traversed only once.
 */
package unnamed

class IteratorWrapper<T>(private val iterator: Iterator<T>) : ObjectIterable<T> {
    override fun iterator(): Iterator<T> = iterator
}

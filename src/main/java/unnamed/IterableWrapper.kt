/*
 * Exposes an ObjectIterable as a plain Iterable by delegating iterator().
 */
package unnamed

class IterableWrapper(val iterable: ObjectIterable<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return iterable.iterator()
    }
}

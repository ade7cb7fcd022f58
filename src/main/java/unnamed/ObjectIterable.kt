/*
 * Anything that can hand out an Iterator over values of T.
 */
package unnamed

interface ObjectIterable<T> {
    fun iterator(): Iterator<T>
}

/*
 * Iterates an array in order, throwing NoSuchElementException once it is exhausted.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so the index stays at the array size after a failed call.
            index -= 1
            throw NoSuchElementException(e.message)
        }
    }
}

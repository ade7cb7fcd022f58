/*
 * Fields of a queue: a 16-slot backing array and head/tail indices.
 */
package unnamed

open class ArrayQueue<T> {
    var elements = arrayOfNulls<Any>(16)
    var tail = 0
    var head = 0
}

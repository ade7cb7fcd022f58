/*
 * Implementers must allow both properties to be reassigned, and next may be null.
 */
package unnamed

/**
 * Implementers hold a mutable link to a BinaryHeap and an integer index.
 */
internal interface HeapNode {
    var next: BinaryHeap<*>?
    var index: Int
}

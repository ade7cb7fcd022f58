package unnamed

/**
 * Implementers hold a mutable link to a BinaryHeap and an integer index.
 */
internal interface SegmentNode {
    var next: BinaryHeap<*>?
    var index: Int
}

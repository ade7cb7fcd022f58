package unnamed

internal typealias HeapNode = SegmentNode

package unnamed

typealias ti4 = ClosedSentinel

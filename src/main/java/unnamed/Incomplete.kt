package unnamed

typealias Incomplete = gi4

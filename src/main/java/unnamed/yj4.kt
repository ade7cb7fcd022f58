package unnamed

typealias yj4 = Symbol

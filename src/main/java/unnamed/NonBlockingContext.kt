package unnamed

typealias NonBlockingContext = NoOpHandler

package unnamed

typealias fh4 = CompletedExceptionally

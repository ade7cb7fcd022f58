package unnamed

typealias ExceptionalCompletion = CompletedExceptionally

package unnamed

typealias DisposeOnCancellation = DisposeOnCancel

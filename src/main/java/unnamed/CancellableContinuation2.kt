package unnamed

typealias CancellableContinuation2<T> = CancellableContinuationImpl<T>

package unnamed

typealias AwaitCompletionHandler<T> = ContinuationCancelHandler<T>

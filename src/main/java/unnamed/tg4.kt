package unnamed

typealias tg4<T> = kotlinx.coroutines.CancellableContinuation<T>

package unnamed

typealias DisposableHandle = kotlinx.coroutines.DisposableHandle

package unnamed

typealias wh4 = kotlinx.coroutines.DisposableHandle

package unnamed

typealias CloseableKeyElement = kotlinx.coroutines.ExecutorCoroutineDispatcher

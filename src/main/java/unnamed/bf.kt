package unnamed

typealias bf<T> = LiveDataScope<T>

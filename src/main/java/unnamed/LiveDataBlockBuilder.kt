package unnamed

typealias LiveDataBlockBuilder<T> = LiveDataBuilder<T>

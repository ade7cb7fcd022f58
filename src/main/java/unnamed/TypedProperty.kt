package unnamed

typealias TypedProperty<V> = kotlin.reflect.KProperty<V>

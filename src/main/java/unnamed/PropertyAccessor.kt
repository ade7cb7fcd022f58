package unnamed

typealias PropertyAccessor<V> = kotlin.reflect.KProperty.Getter<V>

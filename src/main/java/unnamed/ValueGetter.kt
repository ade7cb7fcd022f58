package unnamed

typealias ValueGetter<V> = kotlin.reflect.KProperty.Getter<V>

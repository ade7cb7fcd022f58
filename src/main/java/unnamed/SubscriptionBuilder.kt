/*
 * A callable property reference that can create a callable getter builder.
 */
package unnamed

import kotlin.reflect.KProperty

public interface SubscriptionBuilder<T, V> : KProperty<V>, (T) -> V {
    fun createBuilder(): Builder<T, V>
    public interface Builder<T, V> : KProperty.Getter<V>, (T) -> V
}

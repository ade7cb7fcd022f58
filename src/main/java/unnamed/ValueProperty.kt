/*
 * Read-only property exposing its value via get() and a Producer-typed getter.
 */
package unnamed

import kotlin.reflect.KProperty

interface ValueProperty<out V> : Awaitable<V>, Producer<V> {

    interface Getter<out V> : KProperty.Getter<V>, Producer<V>

    val getter: Getter<V>

    fun get(): V
}

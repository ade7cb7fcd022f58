// UNINITIALIZED_VALUE is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.Lazy

/**
 * Lazy holder without locking: the first read of value runs the initializer and caches its result,
 * null included, with UNINITIALIZED_VALUE marking the unset state.
 */
internal class LazyValue<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var cachedValue: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (cachedValue === UNINITIALIZED_VALUE) {
                cachedValue = initializer!!()
                // If the initializer throws, neither field changes and the next read retries;
                // after success it is dropped, releasing whatever it captured.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return cachedValue as T
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String = if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}

/*
 * Caches the provider's first value using double-checked locking. The volatile read lets later
 * calls skip the lock, and the second read inside the lock stops two racing threads from both
 * calling the provider.
 */
package unnamed

import javax.inject.Provider

/**
 * Dagger's DoubleCheck: asks [provider] once and keeps what it gave.
 */
class DoubleCheck<T>(private var provider: Provider<T>?) : Provider<T> {
    @Volatile
    private var instance: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var result = instance
        if (result === UNINITIALIZED) {
            synchronized(this) {
                result = instance
                if (result === UNINITIALIZED) {
                    result = provider!!.get()
                    instance = result
                    // Dropping the provider lets whatever it holds be collected once the value
                    // exists.
                    provider = null
                }
            }
        }
        return result as T
    }

    companion object {
        /** The mark of an instance not made yet. */
        @JvmField
        val UNINITIALIZED = Any()
    }
}

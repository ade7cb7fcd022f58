/*
 * The suspending emit lets a producer block wait while each value is published.
 */
package unnamed

/**
 * The scope a live data block runs in; emit sets the live data's value.
 */
interface LiveDataScope<T> {
    suspend fun emit(value: T)
}

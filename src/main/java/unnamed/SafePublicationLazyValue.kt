/*
 * Computes a value at most once in the common case and publishes it to every thread without a
 * lock. Several threads may each call the producer, but a compare-and-set on cachedValue lets only
 * the first result be stored. Every caller then returns that one value. The initializer is dropped
 * after publication.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafePublicationLazyValue<out T>(initializer: Producer<T>) : LazyHolder<T>, Serializable {

    /**
     * Non-null until a value is published; the winning thread clears it right after the
     * compare-and-set.
     */
    @Volatile private var initializer: Producer<T>? = initializer
    /**
     * Holds the UninitializedValue sentinel until a produced value is published; volatile so other
     * threads see the publication.
     */
    @Volatile private var cachedValue: Any? = UninitializedValue

    override fun getValue(): T {
        val currentValue = cachedValue
        if (currentValue !== UninitializedValue) {
            @Suppress("UNCHECKED_CAST")
            return currentValue as T
        }

        // A null initializer means publication already happened, because cachedValue is set before
        // this field is cleared; the final read then returns the stored value. If produce throws,
        // nothing is stored and a later call runs it again.
        val initializerValue = initializer
        if (initializerValue != null) {
            // Several threads may run produce at once, so it must tolerate duplicate calls.
            val newValue = initializerValue.produce()
            // Only the first published value is kept; other threads read it back below
            if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                // Dropping the initializer lets it be collected; later calls return early through
                // the cachedValue check.
                initializer = null
                return newValue
            }
        }
        // A thread that lost the race returns the winner's value.
        @Suppress("UNCHECKED_CAST")
        return cachedValue as T
    }

    /**
     * Checks the sentinel first, so printing an unset value never runs the initializer.
     */
    override fun toString(): String = if (cachedValue !== UninitializedValue) getValue().toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * The updater works on the volatile cachedValue field by its name, so renaming that
         * property breaks it at class load.
         */
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyValue::class.java, Any::class.java, "cachedValue")

    }
}

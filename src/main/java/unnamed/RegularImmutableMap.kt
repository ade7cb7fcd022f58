/*
 * A read-only map over a flat array in which slot 2i holds key i and slot 2i+1 holds its value;
 * only the first size pairs count. entries builds a new LinkedHashSet on every read, so iteration
 * follows array order.
 */
package unnamed

import java.util.AbstractMap.SimpleImmutableEntry

/**
 * Guava's RegularImmutableMap: the first [size] pairs of
 * [alternatingKeysAndValues] (key then value). The probe table the builder laid out while checking
 * for keys given twice is not read: DispatchingAndroidInjector reads the map through its entries.
 */
class RegularImmutableMap<K, V>(
    @Suppress("UNUSED_PARAMETER") hashTable: Any?,
    private val alternatingKeysAndValues: Array<Any?>,
    override val size: Int
) : ImmutableMap<K, V>() {
    @Suppress("UNCHECKED_CAST")
    override val entries: Set<Map.Entry<K, V>>
        get() = (0 until size).mapTo(LinkedHashSet()) {
            // With size 2 and the array [a, 1, b, 2], the entries are a=1 and then b=2.
            SimpleImmutableEntry(alternatingKeysAndValues[it * 2] as K, alternatingKeysAndValues[it * 2 + 1] as V)
        }

    /**
     * EMPTY has size 0, so its entries are always empty. In duplicateKeyException, index xor 1
     * finds the other half of a pair: slot 4 pairs with 5, and 5 with 4. A message reads, for
     * example, "Multiple entries with same key: a=1 and a=2".
     */
    companion object {
        /** The empty map. */
        @JvmField
        val EMPTY: ImmutableMap<Any?, Any?> = RegularImmutableMap(null, arrayOfNulls(0), 0)

        /** The failure of a key given twice. */
        @JvmStatic
        fun duplicateKeyException(key: Any?, value: Any?, alternatingKeysAndValues: Array<Any?>, index: Int): IllegalArgumentException =
            IllegalArgumentException(
                "Multiple entries with same key: $key=$value and ${alternatingKeysAndValues[index]}=${alternatingKeysAndValues[index xor 1]}"
            )
    }
}

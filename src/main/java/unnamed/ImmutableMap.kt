/*
 * Builder.put rejects a null key or value and grows the flat array when the next pair would not
 * fit. It then writes the key at index size*2 and the value right after it, counts the pair and
 * returns the builder for chaining.
 */
package unnamed

/**
 * Guava's ImmutableMap, as the component's injector map uses it: a map that is not changed once
 * built ([RegularImmutableMap]) and its builder ([Builder]).
 */
abstract class ImmutableMap<K, V> : AbstractMap<K, V>() {
    /**
     * The builder: keys and values laid out flat in [alternatingKeysAndValues], key then value,
     * [size] pairs; [entriesUsed] once a map was built from them.
     */
    class Builder<K, V>(expectedSize: Int) {
        @JvmField
        var alternatingKeysAndValues: Array<Any?> = arrayOfNulls(expectedSize * 2)

        @JvmField
        var size = 0

        @JvmField
        var entriesUsed = false

        fun put(key: K, value: V): Builder<K, V> {
            CollectPreconditions.checkEntryNotNull(key, value)
            if (alternatingKeysAndValues.size < (size + 1) * 2) {
                // With expectedSize 1, the array has 2 slots; the second put needs 4, so it grows
                // to (1+1)*4 = 8 slots.
                alternatingKeysAndValues = alternatingKeysAndValues.copyOf((size + 1) * 4)
            }
            alternatingKeysAndValues[size * 2] = key
            alternatingKeysAndValues[size * 2 + 1] = value
            size++
            return this
        }
    }
}

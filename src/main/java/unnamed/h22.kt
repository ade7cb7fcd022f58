package unnamed

/**
 * Guava's ImmutableMap under its short name, as the component's injector map uses it: a map that
 * is not changed once built ([n22]) and its builder ([a]).
 */
abstract class h22<K, V> : AbstractMap<K, V>() {
    /**
     * The builder: keys and values laid out flat in [a_4], key then value, [b] pairs; [c] once a
     * map was built from them.
     */
    class a<K, V>(expectedSize: Int) {
        @JvmField
        var a_4: Array<Any?> = arrayOfNulls(expectedSize * 2)

        @JvmField
        var b = 0

        @JvmField
        var c = false

        fun a(key: K, value: V): a<K, V> {
            jo1.x(key, value)
            if (a_4.size < (b + 1) * 2) {
                a_4 = a_4.copyOf((b + 1) * 4)
            }
            a_4[b * 2] = key
            a_4[b * 2 + 1] = value
            b++
            return this
        }
    }
}

package unnamed

/**
 * Dagger's MapProviderFactory under its short name: provides the map of providers it was given.
 * The second argument is the marker of the generated code's private constructor and is not read.
 */
class os3<K, V>(private val contributingMap: Map<K, lb4<V>>, @Suppress("UNUSED_PARAMETER") marker: Any?) :
    lb4<Map<K, lb4<V>>> {
    override fun get(): Map<K, lb4<V>> = contributingMap
}

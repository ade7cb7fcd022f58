package unnamed

/**
 * Dagger's DaggerCollections under its short name.
 */
object vp3 {
    /** A LinkedHashMap that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun <K, V> j(expectedSize: Int): LinkedHashMap<K, V> =
        LinkedHashMap(if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1.0f).toInt())
}

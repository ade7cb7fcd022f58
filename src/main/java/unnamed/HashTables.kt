/*
 * Picks a power-of-two table size for a given element count, doubling until the load stays at or
 * below 0.7, capped at 2^30.
 */
package unnamed

/**
 * The hash-table size of Guava's ImmutableSet.
 */
object HashTables {
    /** The power of two that holds [setSize] entries at a load of at most 0.7. */
    @JvmStatic
    fun chooseTableSize(setSize: Int): Int {
        val size = maxOf(setSize, 2)
        if (size < (MAX_TABLE_SIZE * 0.7).toInt()) {
            // For 10 entries, highestOneBit(9)=8 is shifted to 16, and 16*0.7=11.2 ≥ 10, so the
            // result is 16.
            var tableSize = Integer.highestOneBit(size - 1) shl 1
            while (tableSize * 0.7 < size) {
                tableSize = tableSize shl 1
            }
            return tableSize
        }
        require(size < MAX_TABLE_SIZE) { "collection too large" }
        return MAX_TABLE_SIZE
    }

    private const val MAX_TABLE_SIZE = 1 shl 30
}

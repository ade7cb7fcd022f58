/*
 * Argument checks that throw at once with a message naming the bad value, plus a bit-mixing hash
 * helper.
 */
package unnamed

/**
 * Guava's collection checks and hash smearing.
 */
object CollectPreconditions {
    /** A map entry has a key and a value. */
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        // require throws IllegalArgumentException, e.g. "size cannot be negative but was: -1".
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** [index] lies within 0..[size]. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        // size itself is a valid position, so for size 3 index 3 passes and 4 throws.
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index ($index) must be within 0..$size")
        return index
    }

    /** Spreads a hash code's bits, as Guava's Hashing.smear does. */
    @JvmStatic
    fun smear(hashCode: Int): Int = (0x1b873593 * Integer.rotateLeft(hashCode * -0x3361d2af, 15))
}

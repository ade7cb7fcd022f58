/*
 * Subclasses supply only getImpl; every draw goes to the Random it returns.
 */
package unnamed

import java.util.Random

/**
 * A Kotlin Random backed by the Java Random that getImpl() returns.
 */
abstract class AbstractPlatformRandom : RandomIntSource() {
    abstract fun getImpl(): Random

    override val javaRandom: Random
        get() = getImpl()

    /**
     * The top bitCount bits are shifted down and the mask clears them when bitCount is 0: for 8,
     * ushr 24 keeps eight bits and -8 shr 31 is all ones; for 0, ushr 32 shifts by nothing but -0
     * shr 31 is 0, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        (javaRandom.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}

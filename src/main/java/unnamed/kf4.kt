package unnamed

import java.util.Random

/**
 * A Kotlin Random backed by the Java Random that b() returns.
 */
abstract class kf4 : RandomIntSource() {
    abstract fun b(): Random

    override val javaRandom: Random
        get() = b()

    override fun nextBits(bitCount: Int): Int =
        (javaRandom.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}

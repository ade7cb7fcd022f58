/*
 * An abstract source of random ints. Its companion Default is itself a PlatformRandom that passes
 * each read to current, so no separate instance is needed.
 */
package unnamed

abstract class PlatformRandom {
    abstract val randomInt: Int

    /**
     * The companion delegates randomInt to one implementation, picked when the companion
     * initializes.
     */
    companion object Default : PlatformRandom() {
        val current: PlatformRandom = IMPLEMENTATIONS.defaultPlatformRandom()

        override val randomInt: Int
            get() = current.randomInt
    }
}

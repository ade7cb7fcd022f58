package unnamed

abstract class Platform {
    abstract val version: Int

    /**
     * The companion delegates version to one implementation, picked when the companion
     * initializes.
     */
    companion object Default : Platform() {
        val current: Platform = IMPLEMENTATIONS.defaultPlatformRandom()

        override val version: Int
            get() = current.version
    }
}

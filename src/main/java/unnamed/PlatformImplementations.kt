/*
 * Holds the base platform hooks and IMPLEMENTATIONS, the single instance through which the rest of
 * the code reads them.
 */
package unnamed

/**
 * Platform-dependent helpers; the JDK 7 and later implementation overrides addSuppressed.
 */
open class PlatformImplementations {
    /**
     * The base version discards the exception.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}

    /**
     * Each call makes a new generator with its own ThreadLocalRandomProvider; every read of
     * randomInt asks it for nextInt.
     */
    open fun defaultPlatformRandom(): PlatformRandom = object : PlatformRandom() {
        private val random = ThreadLocalRandomProvider()

        override val randomInt: Int
            get() = random.nextInt()
    }
}

@JvmField
val IMPLEMENTATIONS: PlatformImplementations = SuppressingExceptionHandler()

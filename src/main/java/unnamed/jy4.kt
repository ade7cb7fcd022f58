package unnamed

import timber.log.Timber

/**
 * Timber under its obfuscated name: d hands on to the planted trees, a at debug level and d at
 * error level with the exception.
 */
object jy4 {
    @JvmField
    val d = Forest()

    class Forest {
        fun a(message: String) = Timber.d(message)
        fun d(t: Throwable, message: String) = Timber.e(t, message)
    }
}

// kotlin.Result's raw failure form is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result

/**
 * Identity hash of an object in hex, as coroutine names print it.
 */
val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

/**
 * Helpers in object form for callers that do not use the extension.
 */
object CoroutineUtils {
    // Gives the same hex string as the hexAddress extension.
    fun hexAddress(value: Any): String = value.hexAddress

    /**
     * Rethrows the exception of a raw failed result; any other result passes.
     */
    fun checkResult(result: Any?) {
        // Throws the stored exception itself, not a wrapper.
        if (result is Result.Failure) throw result.exception
    }
}

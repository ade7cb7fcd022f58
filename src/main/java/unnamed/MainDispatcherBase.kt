/*
 * Gives main dispatchers readable names: toString prints a Dispatchers.Main form when this is the
 * held main dispatcher or its immediate form. Otherwise it prints the class name, @, and
 * zs3.K(this).
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {
    abstract fun C0(): MainDispatcherBase

    override fun toString(): String =
        D0() ?: "${this::class.java.simpleName}@${zs3.K(this)}"

    fun D0(): String? {
        val main = MainDispatcherHolder.b
        // This is an identity check, not equality, so only the exact held instance counts.
        if (main === this) {
            return "Dispatchers.Main"
        }
        // If MainDispatcherHolder.b's C0 throws UnsupportedOperationException, only the plain main name can match.
        val immediate = try {
            main.C0()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (immediate === this) {
            return "Dispatchers.Main.immediate"
        }

        return null
    }
}

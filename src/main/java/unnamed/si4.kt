package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class si4 : CoroutineDispatcher() {
    abstract fun C0(): si4

    override fun toString(): String =
        D0() ?: "${this::class.java.simpleName}@${zs3.K(this)}"

    fun D0(): String? {
        val main = uj4.b
        if (main === this) {
            return "Dispatchers.Main"
        }
        // If uj4.b's C0 throws UnsupportedOperationException, only the plain main name can match.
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

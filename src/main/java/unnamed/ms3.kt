package unnamed

/**
 * Dagger's DoubleCheck under its short name: asks [provider] once and keeps what it gave.
 */
class ms3<T>(private var provider: lb4<T>?) : lb4<T> {
    @Volatile
    private var instance: Any? = c

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var result = instance
        if (result === c) {
            synchronized(this) {
                result = instance
                if (result === c) {
                    result = provider!!.get()
                    instance = result
                    provider = null
                }
            }
        }
        return result as T
    }

    companion object {
        /** The mark of an instance not made yet. */
        @JvmField
        val c = Any()
    }
}

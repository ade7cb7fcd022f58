package unnamed

/**
 * A continuation (k) resumed through a dispatcher (j): h holds the state to resume with, g the
 * resume mode and i the thread context count.
 */
class nj4<in T>(@JvmField val j: kh4, @JvmField val k: qc4<T>) : uh4<T>(), qc4<T> {
    @JvmField
    var h: Any? = UNDEFINED

    @JvmField
    var g: Int = 0

    @JvmField
    val i: Any? = null

    override val context: sc4
        get() = k.context

    override fun d(result: Any?) = dispatchResume(this, result)

    override fun run() {
        val state = h
        h = UNDEFINED
        val cause = (state as? CompletedExceptionally)?.cause
        k.d(if (cause != null) zs3.B(cause) else if (state is gh4) state.a else state)
    }

    /**
     * Reports a failure of the coroutine machinery itself.
     */
    fun h(exception: Throwable, finallyException: Throwable?) {
        zs3.O(context, WrappedError("Fatal exception in coroutines machinery for $this", exception))
    }
}

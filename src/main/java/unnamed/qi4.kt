package unnamed

/**
 * Job states and results: a (already completing), b (waiting for children), f (new and empty),
 * g (active and empty).
 */
object qi4 {
    @JvmField
    val a = Symbol("COMPLETING_ALREADY")

    @JvmField
    val b = Symbol("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val f: gi4 = Empty(false)

    @JvmField
    val g: gi4 = Empty(true)

    private class Empty(private val active: Boolean) : gi4 {
        override fun a(): Boolean = active

        override fun c(): ClosedSentinel? = null
    }
}

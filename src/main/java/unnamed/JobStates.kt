package unnamed

/**
 * Job states and results: already completing, waiting for children, new and empty, active and
 * empty.
 */
object JobStates {
    @JvmField
    val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

    @JvmField
    val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val EMPTY_NEW: gi4 = Empty(false)

    @JvmField
    val EMPTY_ACTIVE: gi4 = Empty(true)

    private class Empty(private val active: Boolean) : gi4 {
        override fun a(): Boolean = active

        override fun c(): ClosedSentinel? = null
    }
}

/*
 * Shared marker symbols, and the two empty starting states that JobSupport picks between by its
 * active flag.
 */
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
    val EMPTY_NEW: Incomplete = Empty(false)

    @JvmField
    val EMPTY_ACTIVE: Incomplete = Empty(true)

    /**
     * Reports only its active flag and never has a ClosedSentinel.
     */
    private class Empty(private val active: Boolean) : Incomplete {
        override fun a(): Boolean = active

        override fun c(): ClosedSentinel? = null
    }
}

package unnamed

object SynchronizationConstants {
    @JvmField val CONDITION_FALSE: Any = yj4("CONDITION_FALSE")
}

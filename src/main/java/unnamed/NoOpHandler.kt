package unnamed

/**
 * afterTask does nothing, and taskMode is always 0.
 */
object NoOpHandler : TaskContext {
    override fun afterTask() {}

    override val taskMode: Int
        get() = 0
}

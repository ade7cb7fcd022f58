/*
 * A single shared object; a task that uses it gets mode 0 and no cleanup afterwards.
 */
package unnamed

/**
 * afterTask does nothing, and taskMode is always 0.
 */
object NonBlockingContext : TaskContext {
    override fun afterTask() {}

    override val taskMode: Int
        get() = 0
}

package unnamed

/**
 * The context of a scheduled task: K() runs after each task.
 */
interface nk4 {
    fun K()
}

package unnamed

/**
 * A scheduled task with its submission time and context.
 */
abstract class Task(@JvmField var submissionTime: Long, @JvmField var taskContext: TaskContext) : Runnable

/*
 * Wraps a Runnable as a Task carrying its submission time and task context. The context's
 * afterTask hook follows every run.
 */
package unnamed

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
  override fun run() {
    try {
      block.run()
    } finally {
      // taskContext.afterTask() runs even when block throws.
      taskContext.afterTask()
    }
  }

  override fun toString(): String = "Task[${zs3.H(block)}@${zs3.K(block)}, $submissionTime, $taskContext]"
}

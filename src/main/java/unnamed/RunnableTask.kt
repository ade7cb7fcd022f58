package unnamed

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: nk4
) : mk4(submissionTime, taskContext) {
  override fun run() {
    try {
      block.run()
    } finally {
      // f.K() runs even when block throws.
      f.K()
    }
  }

  override fun toString(): String = "Task[${zs3.H(block)}@${zs3.K(block)}, $e, $f]"
}

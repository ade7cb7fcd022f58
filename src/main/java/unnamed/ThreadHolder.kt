/*
 * DelayedTaskScheduler that reports the thread passed in at construction as its thread.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : DelayedTaskScheduler() {
  override fun getThread(): Thread = thread
}

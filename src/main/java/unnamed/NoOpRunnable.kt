/*
 * Shared Runnable whose run does nothing, for wherever one is required.
 */
package unnamed

object NoOpRunnable : Runnable {
  override fun run() {
  }
}

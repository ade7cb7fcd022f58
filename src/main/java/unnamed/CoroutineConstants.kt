/*
 * Exposes DefaultDelay.instance as a static field for Java callers.
 */
package unnamed

object CoroutineConstants {
  @JvmField val delay = DefaultDelay.instance
}

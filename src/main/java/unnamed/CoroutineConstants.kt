package unnamed

object CoroutineConstants {
  @JvmField val dispatcher = DefaultDelay.instance
}

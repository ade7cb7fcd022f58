package unnamed

/**
 * A scheduled task: e is its submission time and f its context.
 */
abstract class mk4(@JvmField var e: Long, @JvmField var f: nk4) : Runnable

package unnamed

/**
 * A resumed value (a) with the handler (b) to run if the resume is cancelled.
 */
class gh4(@JvmField val a: Any?, @JvmField val b: (Throwable) -> Unit)

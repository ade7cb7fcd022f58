package unnamed

/**
 * A resumed value with the handler to run if the resume is cancelled.
 */
class CompletedWithCancellation(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)

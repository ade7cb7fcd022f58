package unnamed

/**
 * errors that wrap other errors
 */
class WrappedError(message: String?, cause: Throwable?) : Error(message, cause)

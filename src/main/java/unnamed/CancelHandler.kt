package unnamed

/**
 * A handler run when a continuation is cancelled.
 */
abstract class CancelHandler : (Throwable?) -> Unit

package unnamed

/**
 * What a SessionHolder dispatches through.
 */
interface Dispatcher

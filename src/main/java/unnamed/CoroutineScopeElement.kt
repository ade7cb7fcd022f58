package unnamed

/**
 * Marker of a state that is not yet complete.
 */
interface CoroutineScopeElement

package unnamed

/**
 * Marker joined with Awaitable by CombinedMarkers.
 */
interface Deferred

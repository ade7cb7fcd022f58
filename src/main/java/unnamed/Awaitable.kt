package unnamed

/**
 * Marker of a property whose value is of type V.
 */
interface Awaitable<out V>

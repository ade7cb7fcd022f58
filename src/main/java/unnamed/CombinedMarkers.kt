/*
 * Marker interface joining Deferred and Awaitable<Any?>, with no members of its own.
 */
package unnamed

interface CombinedMarkers : Deferred, Awaitable<Any?>

/*
 * Carries no data, and the ordinals follow the declaration order with START first.
 */
package unnamed

/**
 * State of a Resource or of a screen's action; SWITCHING marks a login that changed the region.
 */
enum class Status {
    START, LOADING, SUCCESS, ERROR, SWITCHING
}

package unnamed

/**
 * Marker super-interface of sf4.
 */
interface tf4

/*
 * Marker interface with two type parameters and no members.
 */
package unnamed

interface Transformer<T, R>

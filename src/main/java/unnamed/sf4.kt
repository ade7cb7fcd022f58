/*
 * Extends tf4 without adding members, and T is unused.
 */
package unnamed

interface sf4<T> : tf4

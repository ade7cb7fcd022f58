/*
 * Exposes a value of type T through the value property.
 */
package unnamed

interface Lazy<out T> {
    val value: T
}

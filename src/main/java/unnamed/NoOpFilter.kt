/*
 * Node whose isEnabled always reports false.
 */
package unnamed

open class NoOpFilter : Node() {
    override fun isEnabled() = false
}

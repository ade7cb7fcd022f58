/*
 * Contract for objects whose resources are released by calling dispose.
 */
package unnamed

interface DisposableResource {
    fun dispose()
}

/*
 * Singleton coroutine scope element whose string form reads "Active".
 */
package unnamed

internal object ActiveState : CoroutineScopeElement {
    override fun toString() = "Active"
}

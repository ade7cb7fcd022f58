/*
 * Declares an abstract handle method and renders each instance as its simple class name, "@", and
 * CoroutineUtils.hexAddress of itself.
 */
package unnamed

abstract class AbstractHandler {
    abstract fun handle(arg: Any?): Any?

    override fun toString(): String {
        return "${this.javaClass.simpleName}@${CoroutineUtils.hexAddress(this)}"
    }
}

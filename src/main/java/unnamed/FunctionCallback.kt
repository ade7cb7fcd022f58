package unnamed

/**
 * Forwards each value passed to a to the wrapped function.
 */
internal class FunctionCallback<T>(private val function: (T) -> Unit) : gf<T> {
    override fun a(t: T) {
        this.function(t)
    }
}

package unnamed

/**
 * Forwards each value passed to a to the wrapped function.
 */
internal class FunctionConsumer3<T>(private val function: (T) -> Unit) : gf<T> {
    override fun a(t: T) {
        function(t)
    }
}

package unnamed

/**
 * Passes each a() call straight to the wrapped function.
 */
class FunctionHandler<T>(val function: (T) -> Unit) : gf<T> {
    override fun a(t: T) {
        function(t)
    }
}

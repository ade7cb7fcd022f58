package unnamed

/**
 * Adapts a Kotlin lambda to gf by passing each a() call to it.
 */
class FunctionConsumer2<T>(val function: (T) -> Unit) : gf<T> {
    override fun a(t: T) {
        function(t)
    }
}

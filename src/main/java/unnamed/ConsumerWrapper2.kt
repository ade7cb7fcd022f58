package unnamed

/**
 * Adapts a Kotlin function to gf and discards the function's return value.
 */
private class ConsumerWrapper2(val function: (Any?) -> Any?) : gf<Any?> {
    override fun a(t: Any?) {
        function(t)
    }

}

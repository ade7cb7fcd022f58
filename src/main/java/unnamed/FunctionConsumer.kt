package unnamed

/**
 * Adapts a lambda to gf by forwarding every a(t) call to it.
 */
class FunctionConsumer<T>(
    private val consumer: (T) -> Unit
) : gf<T> {
    override fun a(t: T) = consumer.invoke(t)
}

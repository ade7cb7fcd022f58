package unnamed

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to Observer by forwarding every onChanged(t) call to it.
 */
class FunctionConsumer<T>(
    private val consumer: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) = consumer.invoke(t)
}

package unnamed

import androidx.lifecycle.Observer

/**
 * Forwards each value passed to onChanged to the wrapped function.
 */
internal class FunctionConsumer3<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}

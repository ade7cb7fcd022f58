package unnamed

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin lambda to Observer by passing each onChanged() call to it.
 */
class FunctionConsumer2<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}

package unnamed

import androidx.lifecycle.Observer

/**
 * Passes each onChanged() call straight to the wrapped function.
 */
class FunctionHandler<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}

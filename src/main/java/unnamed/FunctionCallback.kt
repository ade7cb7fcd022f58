package unnamed

import androidx.lifecycle.Observer

/**
 * Forwards each value passed to onChanged to the wrapped function.
 */
internal class FunctionCallback<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        this.function(t)
    }
}

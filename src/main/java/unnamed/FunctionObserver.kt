package unnamed

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding each new value to it.
 */
class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}

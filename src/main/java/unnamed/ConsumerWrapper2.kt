package unnamed

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to Observer and discards the function's return value.
 */
private class ConsumerWrapper2(val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

}

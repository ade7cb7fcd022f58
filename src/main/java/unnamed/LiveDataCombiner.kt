package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Sets the combined value of two [LiveData] objects on [mediator] once both hold a value
 */
class LiveDataCombiner<A, B, T>(
    private val live1: LiveData<A>,
    private val live2: LiveData<B>,
    private val mediator: MediatorLiveData<T>,
    private val combinator: (A, B) -> T
) : Observer<Any?> {
    /**
     * The changed value is ignored and both current values are read. A later null on either source
     * keeps the last combined value.
     */
    override fun onChanged(unused: Any?) {
        val value1 = live1.value
        val value2 = live2.value

        if (value1 != null && value2 != null) {
            mediator.value = combinator(value1, value2)
        }
    }
}

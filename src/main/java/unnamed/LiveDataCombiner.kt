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

/**
 * A LiveData of [combinator] over the current values of [live1] and [live2], set once both hold
 * a value and again whenever either changes.
 */
fun <A, B, T> combines(live1: LiveData<A>, live2: LiveData<B>, combinator: (A, B) -> T): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    val combiner = LiveDataCombiner(live1, live2, mediator, combinator)
    mediator.addSource(live1, combiner)
    mediator.addSource(live2, combiner)
    return mediator
}

fun <A, B, T> LiveData<A>.zip(other: LiveData<B>, combinator: (A, B) -> T): LiveData<T> = combines(this, other, combinator)

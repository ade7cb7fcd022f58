/*
 * Maps each input to a new CoroutineLiveData that runs DelayedLiveDataBlock and cancels it 5000 ms
 * after the last observer leaves.
 */
package unnamed

import androidx.arch.core.util.Function
import kotlin.coroutines.EmptyCoroutineContext

class DelayedLiveDataMapper<I, O>(val source: FilterViewModel) : Function<I, O> {
    /**
     * The input must be an Int or null, or the cast throws; the cast to O is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O =
            CoroutineLiveData(EmptyCoroutineContext, 5000L, DelayedLiveDataBlock(input as Int?, null, this)) as O
}

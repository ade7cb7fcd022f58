/*
 * Emits values into a CoroutineLiveData on the main thread by adding Dispatchers.Main.immediate to
 * the given context. Each emit detaches the live data's current source before setting the new
 * value.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataEmitter<T> constructor(
        private var target: CoroutineLiveData<T>,
        context: CoroutineContext
) : LiveDataScope<T> {

    private val context: CoroutineContext = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) {
        return withContext(context) {
            target.clearSource()
            target.value = value
        }
    }
}

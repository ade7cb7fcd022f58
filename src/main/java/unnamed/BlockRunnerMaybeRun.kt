/*
 * Runs the builder's block with an emitter tied to its LiveData and the scope's context, then
 * calls onDone.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> maybeRun(
    liveDataBlockBuilder: LiveDataBuilder<T>,
    scope: CoroutineScope
) {
    val liveData = liveDataBlockBuilder.liveData
    val block = liveDataBlockBuilder.block

    val emitter = LiveDataEmitter(liveData, scope.coroutineContext)
    block(emitter)

    liveDataBlockBuilder.onDone()
}

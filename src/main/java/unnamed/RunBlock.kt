/*
 * Adapts a BlockRunner's block to a suspending function of a scope. It wraps the runner's live
 * data in an emitter tied to the scope's context, runs the block, and then tells the runner it is
 * done.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The runner's block: runs it with a scope that emits into the live data, then reports it done.
 */
internal class RunBlock<T>(private val runner: BlockRunner<T>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emitter = LiveDataEmitter(runner.liveData, scope.coroutineContext)
        // If the block suspends, this waits until it resumes the continuation; onDone runs only
        // when the block ends without throwing.
        suspendCoroutineUninterceptedOrReturn<Unit> { runner.block(emitter, it) }
        runner.onDone()
    }
}

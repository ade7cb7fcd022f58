/*
 * Runs a suspend block as a two-step state machine on top of ContinuationImpl. The file-level
 * suppressions allow extending and overriding that internal library class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RestrictedSuspendLambda(
    val originalCompletion: Continuation<Any?>,
    val originalContext: CoroutineContext,
    superCompletion: Continuation<Any?>,
    superContext: CoroutineContext,
    val block: suspend () -> Any?
) : ContinuationImpl(superCompletion, superContext) {

    /**
     * Tracks progress: 0 before the start, 1 while the block runs, and 2 once its result has
     * arrived.
     */
    private var label = 0

    // Label 0 starts the block, label 1 receives its result, anything later is an error.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure delivered before the start is rethrown instead of running the block.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                label = 2
                // Hands back the block's result, or rethrows its failure.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}

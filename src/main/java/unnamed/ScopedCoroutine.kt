/*
 * Runs a block with a receiver as a three-state machine keyed on label, where 0 starts the block,
 * 1 relays its outcome and any later state is an error. The file-wide suppressions allow
 * subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that calls [block] with [receiver] when first resumed
 * and passes the result through when resumed again.
 */
class ScopedCoroutine(
    val capturedCompletion: Continuation<*>,
    val capturedContext: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<*, *, *>,
    val receiver: Any?,
) : ContinuationImpl(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // A failure delivered before the block starts is rethrown, and the block never
                // runs.
                result.getOrThrow()
                // Passing this as the continuation means a suspended block resumes here, in state
                // 1.
                return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

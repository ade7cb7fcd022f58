/*
 * When the job finishes, resumes the continuation with the job's failure cause or its unboxed
 * final state; the cause argument is not used.
 */
package unnamed

import kotlin.Result

class ContinuationCancelHandler<T>(
    val continuation: CancellableContinuationImpl<T>
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            // Generic erasure makes this cast unchecked, so no type check happens here.
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(state.unboxState() as T))
        }
    }
}

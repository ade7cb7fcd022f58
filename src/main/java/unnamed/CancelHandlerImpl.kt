/*
 * Reacts to cancellation of a continuation by computing a cause for its job, offering it to a
 * delegate that may postpone it, and otherwise cancelling and then detaching the continuation.
 */
package unnamed

class CancelHandlerImpl(@JvmField val continuation: CancellableContinuationImpl<*>) : BaseSuspendJob() {

    override fun invoke(cause: Throwable?): Unit {
        onCancellation(cause)
        return Unit
    }

    override fun onCancellation(cause: Throwable?) {
        val token = continuation.cancellationCauseFor(job)
        var postponed = false
        // In resume mode 2 the delegate may take over the cancellation
        if (continuation.resumeMode == 2) {
            val delegate = continuation.delegate as? CancelHandleAware
            if (delegate != null) {
                postponed = delegate.postponeCancellation(token)
            }
        }
        // A postponed cause skips both steps and leaves the continuation attached; cancel always
        // runs before detachChild.
        if (!postponed) {
            continuation.cancel(token)
            continuation.detachChild()
        }
    }
}

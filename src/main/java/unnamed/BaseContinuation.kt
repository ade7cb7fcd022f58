/*
 * Extends the coroutine runtime's base continuation so that a subclass carries its own context,
 * either passed in or taken from the completion it resumes. The file-level suppressions let it
 * subclass and override internal runtime members. releaseIntercepted hands any intercepted wrapper
 * other than itself back to the context's interceptor, then marks the slot with
 * CompletedContinuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

internal abstract class BaseContinuation : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }
    /**
     * The context comes from the completion, so a null completion leaves none, and reading context
     * then fails on the non-null assertion.
     */
    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!
    private val _context: CoroutineContext?

    override fun releaseIntercepted() {
        // Hand the intercepted continuation back to the interceptor unless it is this one
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            _context!![ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}

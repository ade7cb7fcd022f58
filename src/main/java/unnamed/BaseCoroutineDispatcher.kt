/*
 * Makes a coroutine context element act as the continuation interceptor. Each intercepted
 * continuation is wrapped so that a subclass's dispatch decides where it resumes. The companion
 * Key is polymorphic, so lookups by ContinuationInterceptor or by this class's key both find the
 * instance.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class BaseCoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Polymorphic lookup returns this dispatcher for either key, and null for unrelated keys.
     */
    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    /**
     * Final, so subclasses cannot change the wrapping and control resumption only through
     * dispatch.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Assumes the continuation came from interceptContinuation; any other type fails the cast.
     */
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).reusableCancellableContinuation?.detachChild()
    }

    override fun toString(): String = "${javaClass.simpleName}@$hexAddress"

    /**
     * Matches any ContinuationInterceptor that is a BaseCoroutineDispatcher and yields null for
     * other interceptors.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, BaseCoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? BaseCoroutineDispatcher }
    )
}

/*
 * Logs uncaught coroutine failures rather than rethrowing them. The context looks up the handler
 * by CoroutineExceptionHandler.Key, so that key must be the one passed in.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Marking as viewed goes on beside the screen: a failure is logged and the screen carries on.
 */
class MarkViewedExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "MarkAsViewedMutation onError()")
    }
}

// kotlin.Result's raw failure form is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Coroutine helpers under their short names. Results are raw: a value or a kotlin.Result failure.
 */
object zs3 {
    /**
     * Job state for a raw result: a failure becomes CompletedExceptionally, a value with an
     * onCancellation handler becomes CompletedWithCancellation.
     */
    fun R0(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? = when {
        // The failure check comes first, so a failure is unwrapped to its exception even when a
        // handler is given, and that handler is not attached.
        result is Result.Failure -> CompletedExceptionally(result.exception)
        // Any other value, null included, is wrapped together with the handler. Without a handler,
        // the value itself is the state.
        onCancellation != null -> CompletedWithCancellation(result, onCancellation)
        else -> result
    }

    /**
     * Builds the raw failure form. R0 recognises it and turns it into CompletedExceptionally.
     */
    fun B(exception: Throwable): Any = createFailure(exception)

    /**
     * handleCoroutineException is internal API of kotlinx.coroutines, hence the opt-in; the
     * context decides which handler receives the exception.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun O(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

    /**
     * Uses kotlinx.coroutines' hexAddress extension, the same hex form its debug strings print.
     */
    fun K(value: Any): String = value.hexAddress

    /**
     * simpleName is empty for anonymous classes.
     */
    fun H(value: Any): String = value.javaClass.simpleName
}

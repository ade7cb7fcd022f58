// kotlin.Result's raw failure form is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Coroutine helpers under their short names. Results are raw: a value or a kotlin.Result failure.
 */
object zs3 {
    /**
     * Job state for a raw result: a failure becomes CompletedExceptionally, a value with an
     * onCancellation handler becomes gh4.
     */
    fun R0(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? = when {
        result is Result.Failure -> CompletedExceptionally(result.exception)
        onCancellation != null -> gh4(result, onCancellation)
        else -> result
    }

    fun B(exception: Throwable): Any = createFailure(exception)

    @OptIn(InternalCoroutinesApi::class)
    fun O(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * launch with defaults: bit 1 of mask leaves out context, bit 2 leaves out start.
     */
    fun W(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block
    )

    /**
     * Job.cancel with defaults: bit 1 of mask leaves out the cause.
     */
    fun r(job: Job, cause: CancellationException?, mask: Int, marker: Any?) =
        job.cancel(if (mask and 1 != 0) null else cause)

    fun K(value: Any): String = value.hexAddress

    fun H(value: Any): String = value.javaClass.simpleName
}

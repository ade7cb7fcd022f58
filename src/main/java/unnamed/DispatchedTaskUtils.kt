package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Resumes [continuation] with [result]. A dispatched continuation is either dispatched, queued on
 * the current event loop, or run right away; when its job is no longer active it fails instead.
 */
fun <T> dispatchResume(
    continuation: qc4<in T>,
    result: Any?,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
  if (continuation is nj4<*>) {
    val state = zs3.R0(result, onCancellation)
    // When B0 is true, the dispatcher gets the continuation with the state stored and mode 1.
    if (continuation.j.B0(continuation.context)) {
      continuation.h = state
      continuation.g = 1
      continuation.j.A0(continuation.context, continuation)
    } else {
      val eventLoop = bj4.a()
      // When isUseCountAboveThreshold is true, the continuation is queued on the event loop rather than run here.
      if (eventLoop.isUseCountAboveThreshold()) {
        continuation.h = state
        continuation.g = 1
        eventLoop.enqueueTask(continuation)
      } else {
        // incrementUseCount(true) here is always matched by decrementUseCount(true) in the finally block.
        eventLoop.incrementUseCount(true)
        try {
          val job = continuation.context.get(li4.d)
          // An inactive job resumes with its cause instead of result, after running any gh4
          // handler.
          val cancelled = if (job != null && !job.a()) {
            val cause = job.X()
            if (state is gh4) {
              state.b.invoke(cause)
            }
            continuation.d(zs3.B(cause))
            true
          } else {
            false
          }
          if (!cancelled) {
            val delegate = continuation.k
            val countOrElement = continuation.i
            val context = delegate.context
            val oldValue = ak4.b(context, countOrElement)
            // The saved context is restored unless undispatched exists and its Z() is false.
            val undispatched = if (oldValue !== ak4.a) ih4.a(delegate, context, oldValue) else null
            try {
              continuation.k.d(result)
            } finally {
              if (undispatched == null || undispatched.Z()) {
                ak4.a(context, oldValue)
              }
            }
          }
          // Runs queued tasks until processNextTask returns false.
          while (eventLoop.processNextTask()) {
          }
        } catch (e: Throwable) {
          // Any exception thrown while running goes to continuation.h.
          continuation.h(e, null)
        } finally {
          eventLoop.decrementUseCount(true)
        }
      }
    }
  } else {
    // Other continuations are resumed directly with the raw result.
    continuation.d(result)
  }
}

/**
 * Cancellable resumption: a DispatchedContinuation dispatches the result itself.
 */
object DispatchedTaskUtils {
    fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>) = continuation.resumeWith(result)
}

fun <T> Continuation<T>.resumeCancellable(result: Result<T>) = DispatchedTaskUtils.resumeCancellable(this, result)

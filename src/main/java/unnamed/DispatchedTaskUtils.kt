package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Resumes [continuation] with [result]. A dispatched continuation is either dispatched, queued on
 * the current event loop, or run right away; when its job is no longer active it fails instead.
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> dispatchResume(
    continuation: ContextContinuation<in T>,
    result: Any?,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
  if (continuation is QueuedDispatchedContinuation<*>) {
    val state = zs3.R0(result, onCancellation)
    // When isDispatchNeeded is true, the dispatcher gets the continuation with the state stored and
    // mode 1.
    if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
      continuation.pendingState = state
      continuation.resumeMode = 1
      continuation.dispatcher.dispatch(continuation.context, continuation)
    } else {
      val eventLoop = EventLoopHolder.currentEventLoop
      // When isUseCountAboveThreshold is true, the continuation is queued on the event loop rather than run here.
      if (eventLoop.isUseCountAboveThreshold()) {
        continuation.pendingState = state
        continuation.resumeMode = 1
        eventLoop.enqueueTask(continuation)
      } else {
        // incrementUseCount(true) here is always matched by decrementUseCount(true) in the finally block.
        eventLoop.incrementUseCount(true)
        try {
          val job = continuation.context.get(Job)
          // An inactive job resumes with its cause instead of result, after running any
          // CompletedWithCancellation handler.
          val cancelled = if (job != null && !job.isActive) {
            val cause = job.getCancellationException()
            if (state is CompletedWithCancellation) {
              state.onCancellation.invoke(cause)
            }
            continuation.d(zs3.B(cause))
            true
          } else {
            false
          }
          if (!cancelled) {
            val delegate = continuation.delegate
            val countOrElement = continuation.countOrElement
            val context = delegate.context
            val oldValue = updateThreadContext(context, countOrElement)
            // The saved context is restored unless undispatched exists and its Z() is false.
            val undispatched = if (oldValue !== NO_THREAD_CONTEXT) ThreadContextFrame.a(delegate, context, oldValue) else null
            try {
              continuation.delegate.d(result)
            } finally {
              if (undispatched == null || undispatched.Z()) {
                restoreThreadContext(context, oldValue)
              }
            }
          }
          // Runs queued tasks until processNextTask returns false.
          while (eventLoop.processNextTask()) {
          }
        } catch (e: Throwable) {
          // Any exception thrown while running goes to continuation.handleFatalException.
          continuation.handleFatalException(e, null)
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

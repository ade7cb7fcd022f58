package unnamed

import kotlinx.coroutines.Job

/**
 * Job that is also a continuation; its [context] is [parentContext] plus the job itself.
 */
abstract class ContinuationJob<T>(
  @JvmField val parentContext: sc4,
  active: Boolean
) : JobSupport(active), Job, ContextContinuation<T>, ContextScope {
  /**
   * Built once at construction from parentContext plus this job.
   */
  final override val context: sc4 = parentContext.plus(this)

  override fun E(): String = super.E()

  final override fun J(state: Any?) {
    // A CompletedExceptionally state counts as failure, with state.a() run before onFailed(); any
    // other state is success.
    if (state is CompletedExceptionally) {
      state.a()
      onFailed()
    } else {
      onSucceeded()
    }
  }

  final override fun K() {
    onStarted()
  }

  open fun onResumed(state: Any?) {
    f(state)
  }

  fun attachParent() {
    // Uses the parentContext element stored under Job.
    A(parentContext.get(Job))
  }

  override fun a(): Boolean = super<JobSupport>.a()

  final override fun d(result: Any?) {
    val state = D(zs3.R0(result, null))
    // When D returns JobStates.COMPLETING_WAITING_CHILDREN, onResumed is not called.
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
      return
    }
    onResumed(state)
  }

  override fun i(): sc4 = context

  override fun l(): String = javaClass.simpleName + " was cancelled"

  final override fun y(exception: Throwable) {
    zs3.O(context, exception)
  }

  open fun onFailed() {}

  open fun onSucceeded() {}

  open fun onStarted() {}
}

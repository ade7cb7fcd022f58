/*
 * Continuation that keeps suspendAndThrow's saved result, label and exception between suspension
 * and resumption, handing the final outcome to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendAndThrowContinuation(completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {
  var result: Result<Any?>? = null
  var label = 0
  var exception: Any? = null

  // Marks the continuation as resumed and re-enters suspendAndThrow
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // OR with Int.MIN_VALUE sets only the sign bit, so the lower bits still name the resume point.
    label = label or Int.MIN_VALUE
    @Suppress("UNCHECKED_CAST")
    return (Exception::suspendAndThrow as (Exception?, Continuation<Any?>) -> Any?)(null, this)
  }
}

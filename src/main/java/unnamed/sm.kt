/*
 * Declares nine methods taking indexes, lists, plain values, and ResponseField entries paired with
 * either a source of type R or Operation.Variables, and fixes no order of calls.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField

interface sm<R> {
  fun a(index: Int)

  fun b()

  fun c(
    field: ResponseField,
    source: R,
  )

  fun d(
    field: ResponseField,
    variables: Operation.Variables,
  )

  fun e(list: List<*>)

  fun f(value: Any?)

  fun g(
    field: ResponseField,
    variables: Operation.Variables,
    value: Any?,
  )

  fun h(index: Int)

  fun i(
    field: ResponseField,
    source: R,
  )
}

package unnamed

/**
 * Every callback returns Unit; implementors keep any state themselves.
 */
interface sm<R> {
  fun a(index: Int)

  fun b()

  fun c(
    field: zl,
    source: R,
  )

  fun d(
    field: zl,
    variables: vl.b,
  )

  fun e(list: List<*>)

  fun f(value: Any?)

  fun g(
    field: zl,
    variables: vl.b,
    value: Any?,
  )

  fun h(index: Int)

  fun i(
    field: zl,
    source: R,
  )
}

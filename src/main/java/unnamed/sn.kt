package unnamed

import java.util.UUID

interface sn {
  fun <R : Any?> a(action: zn<ao, R>): R
  fun <D : vl.a, T : Any?, V : vl.b> b(
    operation: vl<D, T, V>,
    mapper: tm<D>,
    records: yn<vn>,
    headers: dn,
  ): un<yl<T>>

  fun c(): yn<Map<String, Any?>>
  fun d(id: UUID): un<Boolean>
  fun e(id: UUID): un<Set<String>>
  fun f(keys: Set<String>)
  fun h(): yn<vn>
  fun <D : vl.a, T : Any?, V : vl.b> i(
    operation: vl<D, T, V>,
    data: D,
    id: UUID,
  ): un<Boolean>

  companion object {
    // The default instance is xn(), created once when the companion initializes.
    val a: sn = xn()
  }
}

package unnamed

import com.apollographql.apollo.api.Response as yl
import com.apollographql.apollo.cache.CacheHeaders as dn
import com.apollographql.apollo.cache.normalized.ApolloStoreOperation as un
import com.apollographql.apollo.cache.normalized.Record as vn
import com.apollographql.apollo.cache.normalized.internal.ReadableStore as ao
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer as yn
import com.apollographql.apollo.cache.normalized.internal.Transaction as zn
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

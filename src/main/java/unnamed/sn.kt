/*
 * Declares an interface over Apollo's normalized-cache types, with a shared default instance in
 * its companion. Its methods take operations, response mappers, normalizers, cache headers, UUIDs
 * and key sets. Four of them return ApolloStoreOperation values built from those arguments.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.ApolloStoreOperation
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.internal.ReadableStore
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer
import com.apollographql.apollo.cache.normalized.internal.Transaction
import java.util.UUID

interface sn {
  /**
   * The transaction's result type R is returned directly, not wrapped in an ApolloStoreOperation.
   */
  fun <R : Any?> a(action: Transaction<ReadableStore, R>): R
  fun <D : Operation.Data, T : Any?, V : Operation.Variables> b(
    operation: Operation<D, T, V>,
    mapper: ResponseFieldMapper<D>,
    records: ResponseNormalizer<Record>,
    headers: CacheHeaders,
  ): ApolloStoreOperation<Response<T>>

  fun c(): ResponseNormalizer<Map<String, Any?>>
  fun d(id: UUID): ApolloStoreOperation<Boolean>
  fun e(id: UUID): ApolloStoreOperation<Set<String>>
  /**
   * f returns nothing, unlike the other methods that take ids or keys.
   */
  fun f(keys: Set<String>)
  fun h(): ResponseNormalizer<Record>
  fun <D : Operation.Data, T : Any?, V : Operation.Variables> i(
    operation: Operation<D, T, V>,
    data: D,
    id: UUID,
  ): ApolloStoreOperation<Boolean>

  companion object {
    // The default instance is NoCacheStore(), created once when the companion initializes.
    val a: sn = NoCacheStore()
  }
}

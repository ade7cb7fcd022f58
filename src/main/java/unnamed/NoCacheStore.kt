/*
 * Implements sn by passing every call to one NoOpApolloStore. Reads, optimistic writes, rollbacks
 * and publishing all reach a store that keeps no records.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.ApolloStoreOperation
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.internal.NoOpApolloStore
import com.apollographql.apollo.cache.normalized.internal.ReadableStore
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer
import com.apollographql.apollo.cache.normalized.internal.Transaction
import java.util.UUID

/**
 * Apollo's NoOpApolloStore: the store of a client without a cache, as an sn.
 */
class NoCacheStore : sn {
    val store = NoOpApolloStore()

    /**
     * a runs the given read transaction through the no-op store.
     */
    override fun <R> a(action: Transaction<ReadableStore, R>): R = store.readTransaction(action)

    /**
     * b reads an operation's response from the store, using the given mapper, record normalizer
     * and cache headers.
     */
    override fun <D : Operation.Data, T, V : Operation.Variables> b(
        operation: Operation<D, T, V>,
        mapper: ResponseFieldMapper<D>,
        records: ResponseNormalizer<Record>,
        headers: CacheHeaders,
    ): ApolloStoreOperation<Response<T>> =
        store.read(operation, mapper, records, headers)

    /**
     * The unchecked cast only restates the normalizer's generic type in the form c declares;
     * generics are erased, so nothing is checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(): ResponseNormalizer<Map<String, Any?>> =
        store.networkResponseNormalizer() as ResponseNormalizer<Map<String, Any?>>

    /**
     * d rolls back the optimistic updates recorded under id and publishes the change.
     */
    override fun d(id: UUID): ApolloStoreOperation<Boolean> = store.rollbackOptimisticUpdatesAndPublish(id)

    /**
     * e rolls back the same updates but returns the affected record keys instead of publishing
     * them.
     */
    override fun e(id: UUID): ApolloStoreOperation<Set<String>> = store.rollbackOptimisticUpdates(id)

    /**
     * f announces the given record keys to the store's watchers.
     */
    override fun f(keys: Set<String>) = store.publish(keys)

    override fun h(): ResponseNormalizer<Record> = store.cacheResponseNormalizer()

    /**
     * i writes data as an optimistic update for the operation under id, then publishes it.
     */
    override fun <D : Operation.Data, T, V : Operation.Variables> i(operation: Operation<D, T, V>, data: D, id: UUID): ApolloStoreOperation<Boolean> =
        store.writeOptimisticUpdatesAndPublish(operation, data, id)
}

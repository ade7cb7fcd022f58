/*
 * Combines the local Operation interface with the library's Query type under one name.
 */
package unnamed

import com.apollographql.apollo.api.Query

public interface QueryOperation<T : com.apollographql.apollo.api.Operation.Data, R, V : com.apollographql.apollo.api.Operation.Variables> : Operation<T, R, V>, Query<T, R, V>

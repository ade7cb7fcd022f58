/*
 * Builds a value of type T from an Apollo GraphQL ResponseReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

interface Factory<T> {
  fun create(reader: ResponseReader): T
}

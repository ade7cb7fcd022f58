package unnamed

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

interface Factory<T> {
  /**
   * Builds a T from the values supplied by reader.
   */
  fun create(reader: FieldReader): T
}

package unnamed

interface Factory<T> {
  /**
   * Builds a T from the values supplied by reader.
   */
  fun create(reader: FieldReader): T
}

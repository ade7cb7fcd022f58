package unnamed

interface PopupFactory {
  /**
   * Builds a QueryInterceptor for the given query and Logger2.
   */
  fun create(popup: Logger2, query: GraphqlQuery<*, *, *>): QueryInterceptor
}

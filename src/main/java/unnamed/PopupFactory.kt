package unnamed

import com.apollographql.apollo.interceptor.ApolloInterceptor

interface PopupFactory {
  /**
   * Builds an ApolloInterceptor for the given query and Logger2.
   */
  fun create(popup: Logger2, query: GraphqlQuery<*, *, *>): ApolloInterceptor
}

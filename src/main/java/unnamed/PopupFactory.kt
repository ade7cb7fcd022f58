package unnamed

import com.apollographql.apollo.interceptor.ApolloInterceptor as QueryInterceptor

interface PopupFactory {
  /**
   * Builds a QueryInterceptor for the given query and Logger2.
   */
  fun create(popup: Logger2, query: GraphqlQuery<*, *, *>): QueryInterceptor
}

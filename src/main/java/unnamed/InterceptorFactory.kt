/*
 * Builds one Apollo interceptor for each query, given the logger it should write to.
 */
package unnamed

import com.apollographql.apollo.interceptor.ApolloInterceptor

interface InterceptorFactory {
  /**
   * Builds an ApolloInterceptor for the given query and logger.
   */
  fun create(logger: SinkLogger, query: GraphqlQuery<*, *, *>): ApolloInterceptor
}

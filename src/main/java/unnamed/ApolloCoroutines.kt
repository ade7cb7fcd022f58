package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.Deferred

/**
 * apollo-coroutines-support's toDeferred, called through the name some callers use.
 */
object ApolloCoroutines {
    fun <T> toDeferred(call: ApolloCall<T>): Deferred<Response<T>> = call.toDeferred()
}

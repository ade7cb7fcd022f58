/*
 * Adapts an Apollo callback to a suspended coroutine so that the call can be awaited.
 */
package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a coroutine suspended on an Apollo call: normally when the response arrives, with the
 * exception when the call fails.
 */
class ContinuationCallback<T>(private val continuation: CancellableContinuation<Unit>) : ApolloCall.Callback<T>() {
    override fun onResponse(response: Response<T>) {
        // Only completion is signalled; the response's data and errors are not handed to the
        // coroutine.
        continuation.resume(Unit)
    }

    override fun onFailure(e: ApolloException) {
        continuation.resumeWithException(e)
    }
}

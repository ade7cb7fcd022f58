/*
 * Bridges an Apollo callback to a suspended coroutine. The first response or failure resumes the
 * continuation, and any later callback does nothing.
 */
package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResponseCallback<T>(
    val callback: CancellableContinuation<Response<T>>
) : ApolloCall.Callback<T>() {
    val completed = AtomicBoolean(false)

    override fun onFailure(e: ApolloException) {
        // getAndSet checks and sets the flag in one atomic step, so racing callbacks cannot both
        // resume; a second resume would throw IllegalStateException.
        if (!completed.getAndSet(true)) {
            callback.resumeWithException(e)
        }
    }

    override fun onResponse(response: Response<T>) {
        if (!completed.getAndSet(true)) {
            callback.resume(response)
        }
    }
}

/*
 * Cancels the given Retrofit call when invoked and ignores the cause.
 */
package unnamed

import retrofit2.Call

class CancellationHandler(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

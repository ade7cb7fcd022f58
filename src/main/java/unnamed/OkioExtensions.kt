/*
 * Builds the exception AsyncTimeout would raise on a timeout without reading or changing the
 * receiver.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import okio.AsyncTimeout

/**
 * AsyncTimeout's exception for a timed-out call, as AsyncTimeoutSource raises it (okio keeps
 * newTimeoutException protected): an InterruptedIOException "timeout" caused by [cause], if any.
 */
fun AsyncTimeout.newTimeoutException(cause: IOException?): IOException {
    val e = InterruptedIOException("timeout")
    if (cause != null) {
        // The cause is attached only when one is given; the exception is new, so no cause is
        // already set.
        e.initCause(cause)
    }
    return e
}

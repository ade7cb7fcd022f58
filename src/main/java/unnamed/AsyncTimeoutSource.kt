/*
 * Wraps an okio Source so that each read and close runs inside an AsyncTimeout window. enter()
 * starts the timer, and exit() reports whether the deadline passed, in which case the call fails
 * with a timeout exception.
 */
package unnamed

import okio.AsyncTimeout
import okio.Buffer
import okio.Timeout
import java.io.IOException

private class AsyncTimeoutSource(
        private val timeout: AsyncTimeout, private val source: Source) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.enter()
        val result = try {
            try {
                source.read(sink, byteCount)
            } catch (e: IOException) {
                // If the deadline passed, the I/O error becomes the cause of a timeout exception.
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (t: Throwable) {
            timeout.exit()
            throw t
        }
        // A read that succeeded is still rejected if the deadline passed while it ran.
        if (timeout.exit()) throw timeout.newTimeoutException(null)
        return result
    }

    override fun close() {
        timeout.enter()
        try {
            try {
                source.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (t: Throwable) {
            timeout.exit()
            throw t
        }
        if (timeout.exit()) throw timeout.newTimeoutException(null)

    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String = "AsyncTimeout.source($source)"
}

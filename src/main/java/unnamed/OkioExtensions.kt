package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import okio.AsyncTimeout
import okio.Buffer
import okio.ByteString

/**
 * AsyncTimeout's exception for a timed-out call, as AsyncTimeoutSource raises it (okio keeps
 * newTimeoutException protected): an InterruptedIOException "timeout" caused by [cause], if any.
 */
fun AsyncTimeout.newTimeoutException(cause: IOException?): IOException {
    val e = InterruptedIOException("timeout")
    if (cause != null) {
        e.initCause(cause)
    }
    return e
}

/**
 * The bytes of this ByteString, as Base64 reads them (okio keeps its data array internal).
 */
val ByteString.data: ByteArray
    get() = toByteArray()

/**
 * Buffer.writeByte under the name so4 calls it.
 */
fun Buffer.I0(b: Int) {
    writeByte(b)
}

/**
 * Buffer.write(ByteArray, Int, Int) under the name so4 calls it.
 */
fun Buffer.H0(source: ByteArray, offset: Int, byteCount: Int) {
    write(source, offset, byteCount)
}

/*
 * Wraps a Sink so that every write, flush and close runs inside the given AsyncTimeout's
 * withTimeout block. Writes are cut into chunks on segment boundaries, so the timeout covers each
 * chunk instead of the whole byteCount. The suppression lets the code read okio's internal head,
 * pos, limit and next fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

class AsyncTimeoutSink(
    private val timeout: AsyncTimeout,
    private val sink: Sink
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        var byteCount = byteCount
        // Throws if byteCount is negative or larger than source.size.
        checkOffsetAndCount(source.size, 0, byteCount)

        while (byteCount > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s = source.head
            // A chunk grows by whole segments until it reaches 65536 or the remaining count. For
            // example, with 8192-byte segments and byteCount 100000, the first write is 65536
            // bytes and the second is 34464.
            while (toWrite < 65536L) {
                val segmentSize = (s!!.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= byteCount) {
                    toWrite = byteCount
                    break
                }
                s = s.next
            }

            // Emit one write. Only this section is subject to the timeout.
            timeout.withTimeout {
                sink.write(source, toWrite)
            }
            byteCount -= toWrite
        }
    }

    override fun flush() {
        timeout.withTimeout {
            sink.flush()
        }
    }

    override fun close() {
        timeout.withTimeout {
            sink.close()
        }
    }

    /**
     * Returns the same AsyncTimeout, so deadlines set by callers apply to the wrapped calls.
     */
    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "AsyncTimeout.sink($sink)"
    }
}

/*
 * Declares a readable byte stream in okio style: it reads into a Buffer, exposes a Timeout and can
 * be closed.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface Source : Closeable {
    @Throws(IOException::class)
    override fun close()
    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): Timeout
}

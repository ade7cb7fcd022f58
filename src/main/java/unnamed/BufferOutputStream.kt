/*
 * Adapts an okio Buffer to OutputStream, so code that writes to streams fills the buffer in
 * memory.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer

public class BufferOutputStream internal constructor(
    private val buffer: Buffer
) : OutputStream() {
    override fun write(value: Int) {
        // writeByte keeps only the low eight bits of value, matching the contract of
        // OutputStream.write(int).
        buffer.writeByte(value)
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        buffer.write(data, offset, length)
    }

    /**
     * close and flush do nothing, so closing this stream leaves buffer open.
     */
    override fun close() {}

    override fun flush() {}

    override fun toString() = "${buffer}.outputStream()"
}

package unnamed

import java.io.OutputStream
import okio.Buffer as ro4

public class so4 internal constructor(
    private val e: ro4
) : OutputStream() {
    override fun write(value: Int) {
        e.writeByte(value)
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        e.write(data, offset, length)
    }

    /**
     * close and flush do nothing, so closing this stream leaves e open.
     */
    override fun close() {}

    override fun flush() {}

    override fun toString() = "${e}.outputStream()"
}

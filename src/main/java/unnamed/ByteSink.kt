/*
 * Declares a byte sink that is both an okio Sink and an NIO WritableByteChannel, with writers for
 * raw bytes, ByteStrings, UTF-8 text, decimal numbers and fixed-width integers; each writer
 * returns ByteSink so calls can be chained.
 */
package unnamed

import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.ByteString
import okio.Sink

interface ByteSink : Sink, WritableByteChannel {
    fun writeByte(byte: Int): ByteSink

    fun write(byteString: ByteArray): ByteSink

    fun writeByteString(byteString: ByteString): ByteSink

    fun emit(): ByteSink

    fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    fun buffer(): Buffer

    override fun flush()

    fun writeUtf8(string: String): ByteSink

    fun writeDecimalLong(v: Long): ByteSink

    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink

    fun transferFrom(input: Source): Long

    fun writeLong(v: Long): ByteSink

    fun writeInt(int: Int): ByteSink

    fun writeShort(short: Int): ByteSink
}

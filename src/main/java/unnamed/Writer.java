/*
 * Two write calls, each keyed by a field number: one for 64-bit integers and one for byte
 * sequences.
 */
package unnamed;

/**
 * Protobuf's field writer, as the unknown-field set writes its fields through it.
 */
public interface Writer {
  void writeInt64(int fieldNumber, long value);

  void writeBytes(int fieldNumber, ByteSequence value);
}

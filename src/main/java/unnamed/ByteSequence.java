/*
 * Exposes only the byte count, which is all the size calculations need.
 */
package unnamed;

/**
 * Protobuf's immutable byte string, as the unknown-field schema sizes it.
 */
public interface ByteSequence {
  int size();
}

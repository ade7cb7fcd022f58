/*
 * Holds unknown fields; every message starts with the shared DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * A protobuf lite message, with the fields its schema does not know.
 */
public abstract class Message {
  public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
}

package unnamed;

/**
 * Protobuf's field reader, which a ProtoSchema reads a message from.
 */
public interface Reader {
}

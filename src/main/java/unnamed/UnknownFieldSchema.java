/*
 * Works on unknown-field containers typed only as Object, so a subclass chooses the concrete type
 * and every method casts to it. Parsing adds values to a builder from newBuilder, and
 * setBuilderToMessage then attaches it; the size and write methods read the attached set.
 */
package unnamed;

/**
 * Protobuf's schema for the fields a message does not know, kept in a builder object while
 * parsing and set on the message at the end.
 */
public abstract class UnknownFieldSchema {
  public abstract void addLong(Object fields, int fieldNumber, long value);

  public abstract Object newBuilder();

  public abstract void setBuilderToMessage(Object message, Object fields);

  public abstract Object toBuilder(Object message);

  public abstract void makeImmutable(Object message);

  public abstract Object merge(Object destination, Object source);

  public abstract int getSerializedSizeAsMessageSet(Object fields);

  public abstract void writeTo(Object unknownFieldSet, Writer writer);

  public abstract int getSerializedSize(Object unknownFieldSet);
}

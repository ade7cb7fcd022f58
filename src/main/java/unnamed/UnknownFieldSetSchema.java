/*
 * Adapts UnknownFieldSet to the UnknownFieldSchema hooks, casting the untyped builder and message
 * objects the schema passes around. A Message's unknownFields object doubles as its builder, so
 * toBuilder hands back the live set and setBuilderToMessage attaches one directly. merge
 * concatenates two sets into a new one, and the message-set size is computed once and cached on
 * the set, while plain sizing and writing defer to the set's own methods.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.util.Arrays;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {

  @Override
  public final void addLong(Object fields, int fieldNumber, long value) {
    // the field number shifted left by three forms a tag with the varint wire type
    ((UnknownFieldSet) fields).storeField(fieldNumber << 3, value);
  }

  @Override
  public final Object newBuilder() {
    return UnknownFieldSet.newInstance();
  }

  @Override
  public final void setBuilderToMessage(Object message, Object fields) {
    ((Message) message).unknownFields = (UnknownFieldSet) fields;
  }

  @Override
  public final Object toBuilder(Object message) {
    return ((Message) message).unknownFields;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((Message) message).unknownFields.isMutable = false;
  }

  @Override
  public final Object merge(Object destination, Object source) {
    // A source equal to DEFAULT_INSTANCE contributes nothing, so destination itself is returned
    // without any copying.
    UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
    UnknownFieldSet unknownFieldSet2 = (UnknownFieldSet) source;
    if (unknownFieldSet2.equals(defaultInstance)) {
      return destination;
    }
    UnknownFieldSet unknownFieldSet = (UnknownFieldSet) destination;
    // Destination entries come first, then source entries, in fresh arrays of the combined length:
    // counts 2 and 3 give count 5 with the source tags at indexes 2 to 4; neither input's arrays
    // are written.
    int count = unknownFieldSet.count + unknownFieldSet2.count;
    int[] tags = Arrays.copyOf(unknownFieldSet.tags, count);
    System.arraycopy(unknownFieldSet2.tags, 0, tags, unknownFieldSet.count, unknownFieldSet2.count);
    Object[] objects = Arrays.copyOf(unknownFieldSet.objects, count);
    System.arraycopy(unknownFieldSet2.objects, 0, objects, unknownFieldSet.count, unknownFieldSet2.count);
    return new UnknownFieldSet(count, tags, objects, true);
  }

  // Size of all fields written as message-set items; memoized, -1 means not yet computed.
  @Override
  public final int getSerializedSizeAsMessageSet(Object fields) {
    // Expects every stored object to be a ByteSequence, since each one is cast as such in the
    // loop.
    UnknownFieldSet unknownFieldSet = (UnknownFieldSet) fields;
    int size = unknownFieldSet.memoizedSerializedSize;
    // -1 marks the size as not yet computed; any other value is returned without rescanning.
    if (size == -1) {
      size = 0;
      for (int i = 0; i < unknownFieldSet.count; i++) {
        int tag = unknownFieldSet.tags[i];
        ByteSequence value = (ByteSequence) unknownFieldSet.objects[i];
        // Tag constants below 128 each take one byte, and groupTagSize is added twice per item;
        // for a stored tag of 1000 shifted by three with a 5-byte value, the item costs 1+5 for
        // length and data, 1 for the message tag, 1+2 for the type id, and 2 for the group tags,
        // 12 in all.
        int groupTagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
        int typeIdTagSize = CodedOutputStream.computeUInt32SizeNoTag(16);
        // Shifting right by three undoes the shift addLong applied, recovering the field number
        // that is written as the type id.
        int typeIdSize = CodedOutputStream.computeUInt32SizeNoTag(tag >>> 3);
        int messageTagSize = CodedOutputStream.computeUInt32SizeNoTag(24);
        int valueSize = value.size();
        size += CodedOutputStream.computeUInt32SizeNoTag(valueSize) + valueSize + messageTagSize
            + (typeIdTagSize + typeIdSize + (groupTagSize + groupTagSize));
      }
      unknownFieldSet.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final void writeTo(Object unknownFieldSet, Writer writer) {
    ((UnknownFieldSet) unknownFieldSet).writeTo(writer);
  }

  @Override
  public final int getSerializedSize(Object unknownFieldSet) {
    return ((UnknownFieldSet) unknownFieldSet).getSerializedSize();
  }
}

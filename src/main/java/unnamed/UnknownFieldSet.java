/*
 * Stores unknown protobuf fields as parallel tag and value arrays. storeField appends to them
 * while the set is mutable. writeTo, getSerializedSize, equals and hashCode read them back and
 * look only at the first count entries, so spare capacity never matters. The serialized size is
 * computed once and cached.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.util.Arrays;

/**
 * The fields of a message that its schema does not know: tags (field number and wire type) with
 * their values, in the order read. A varint field holds a Long and a length-delimited one a
 * ByteSequence.
 */
public final class UnknownFieldSet {
  /**
   * Shared empty set; isMutable is false, so storeField on it throws instead of growing arrays
   * every user shares.
   */
  public static final UnknownFieldSet DEFAULT_INSTANCE =
      new UnknownFieldSet(0, new int[0], new Object[0], false);

  public int count;

  public int[] tags;

  public Object[] objects;

  /**
   * -1 means not yet computed; any real size is 0 or more.
   */
  public int memoizedSerializedSize = -1;

  public boolean isMutable;

  public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
    this.count = count;
    this.tags = tags;
    this.objects = objects;
    this.isMutable = isMutable;
  }

  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  public void storeField(int tag, Object value) {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      // With fewer than 4 entries the arrays grow to 8, otherwise they double: a full length-0
      // array becomes 8, a full 8 becomes 16.
      int newLength = count < 4 ? 8 : count * 2;
      tags = Arrays.copyOf(tags, newLength);
      objects = Arrays.copyOf(objects, newLength);
    }
    tags[count] = tag;
    objects[count] = value;
    count++;
  }

  public void writeTo(Writer writer) {
    for (int i = 0; i < count; i++) {
      // The field number sits above three wire-type bits: tag 18 is field 2 with wire type 2,
      // length-delimited.
      int fieldNumber = tags[i] >>> 3;
      // Only wire type 0 (a Long varint) and wire type 2 (a ByteSequence) are handled, and any
      // other type throws, so stored fields must use these two.
      switch (tags[i] & 7) {
        case 0:
          writer.writeInt64(fieldNumber, (Long) objects[i]);
          break;
        case 2:
          writer.writeBytes(fieldNumber, (ByteSequence) objects[i]);
          break;
        default:
          throw new IllegalStateException("Protocol message tag had invalid wire type.");
      }
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      for (int i = 0; i < count; i++) {
        int fieldNumber = tags[i] >>> 3;
        switch (tags[i] & 7) {
          case 0:
            // Sized as an unsigned 64-bit varint with its tag included.
            size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) objects[i]);
            break;
          case 2:
            int length = ((ByteSequence) objects[i]).size();
            // Tag, then the length as a varint, then the bytes: field 2 holding 5 bytes takes 1 +
            // 1 + 5 = 7.
            size += CodedOutputStream.computeTagSize(fieldNumber)
                + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
            break;
          default:
            throw new IllegalStateException("Protocol message tag had invalid wire type.");
        }
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet set = (UnknownFieldSet) other;
    // Compares only the used slices, so two sets with the same fields but different spare capacity
    // are equal.
    return count == set.count
        && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(set.tags, count))
        && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(set.objects, count));
  }

  @Override
  public int hashCode() {
    // Built from the same count and used slices as equals, so equal sets hash alike.
    return 31 * (31 * count + Arrays.hashCode(Arrays.copyOf(tags, count)))
        + Arrays.hashCode(Arrays.copyOf(objects, count));
  }
}

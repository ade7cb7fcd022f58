/*
 * Wraps a non-null byte array as a Glide resource, reporting the array itself as the value and its
 * length as the size.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = Objects.requireNonNull(data, "Argument must not be null");
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return this.data;
  }

  @Override
  public int getSize() {
    return this.data.length;
  }

  /**
   * Empty, so recycling leaves the array in place and still reachable through get and data.
   */
  @Override
  public void recycle() {
  }
}

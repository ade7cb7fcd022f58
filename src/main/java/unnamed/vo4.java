package unnamed;

import okio.ByteString;

/**
 * okio's ByteString under its short name.
 */
public final class vo4 extends ByteString {
  public vo4(ByteString byteString) {
    super(byteString.toByteArray());
  }
}

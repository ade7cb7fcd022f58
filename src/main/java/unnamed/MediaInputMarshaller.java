/*
 * Turns one MediaInput into the fields of a GraphQL input object through Apollo's
 * InputFieldWriter, always in the same order: mediaType, order, originalExtension, tempPath.
 */
package unnamed;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Writes a MediaInput; order only when defined.
 */
public final class MediaInputMarshaller implements InputFieldMarshaller {
  public final MediaInput media;

  public MediaInputMarshaller(MediaInput media) {
    this.media = media;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // The enum is sent as its raw string, so PHOTO goes out as "PHOTO".
    writer.writeString("mediaType", media.mediaType.rawValue());
    // An undefined order is left out of the input entirely, which differs from sending it as null.
    if (media.order.defined) {
      writer.writeInt("order", media.order.value);
    }
    writer.writeString("originalExtension", media.originalExtension);
    writer.writeString("tempPath", media.tempPath);
  }
}

/*
 * A schema input that names an uploaded file by type, extension and temporary path, with an
 * optional order.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The MediaInput of the schema: a file already uploaded to object storage under tempPath.
 */
public final class MediaInput implements InputType {
  public final MediaType3 mediaType;

  /**
   * Wrapped in Input, so the order can be left absent, unlike the other fields.
   */
  public final Input<Integer> order;

  public final String originalExtension;

  public final String tempPath;

  public MediaInput(MediaType3 mediaType, Input<Integer> order, String originalExtension, String tempPath) {
    this.mediaType = mediaType;
    this.order = order;
    this.originalExtension = originalExtension;
    this.tempPath = tempPath;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller wraps this object on every call.
    return new MediaInputMarshaller(this);
  }
}

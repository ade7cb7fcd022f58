/*
 * Holds a message's default instance, encoded info string and object table in final fields; the
 * objects array is stored as passed, not copied.
 */
package unnamed;

/**
 * A generated message's layout as the protobuf lite runtime reads it: the default instance, the
 * encoded field info and the objects that info refers to.
 */
public final class RawMessageInfo {
  public final LiteMessage<?, ?> defaultInstance;

  public final String info;

  public final Object[] objects;

  public RawMessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}

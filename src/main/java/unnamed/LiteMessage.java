/*
 * Base of generated lite messages: builder creation goes through the subclass's numbered
 * dynamicMethod, and default instances go into one registry shared by all message classes.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated protobuf lite message. The message runtime asks each generated class for its parts
 * through dynamicMethod, by number: 1 memoized isInitialized, 2 set it, 3 message info, 4 new
 * instance, 5 new builder, 6 default instance, 7 parser.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B> extends Message
    implements LiteMessageOrBuilder {
  private static final int NEW_BUILDER = 5;

  /**
   * Concurrent, so registrations from different threads need no lock; it holds one entry per
   * message class.
   */
  private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstanceMap =
      new ConcurrentHashMap<>();

  protected abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

  protected final Object createBuilder() {
    return dynamicMethod(NEW_BUILDER, null, null);
  }

  protected static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> clazz,
      T defaultInstance) {
    // Registering the same class again replaces its earlier default instance.
    defaultInstanceMap.put(clazz, defaultInstance);
  }
}

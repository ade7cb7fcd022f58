/*
 * Caches the first result of a delegate supplier using double-checked locking.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Asks its delegate once, on the first get, and returns that value from then on.
 */
public final class MemoizingSupplier<T> implements Supplier<T> {
  private final Supplier<T> delegate;

  private volatile boolean initialized;

  private T value;

  public MemoizingSupplier(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // This unlocked volatile read lets every call after the first skip the lock.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          value = delegate.get();
          // The flag is written after value, so any thread that sees true also sees value. A null
          // result is cached as well, and a delegate that throws leaves nothing cached, so the
          // next call asks again.
          initialized = true;
        }
      }
    }
    return value;
  }
}

/*
 * A holder class that cannot be instantiated; its memoize method wraps a Supplier in a
 * MemoizingSupplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierUtils {
  private SupplierUtils() {
  }

  /**
   * A supplier that asks the given one only once; one that already does is returned as it is.
   */
  public static <T> Supplier<T> memoize(Supplier<T> supplier) {
    // Returning the supplier as it is avoids nesting one memoizer inside another.
    if (supplier instanceof MemoizingSupplier) {
      return supplier;
    }
    return new MemoizingSupplier<>(supplier);
  }
}

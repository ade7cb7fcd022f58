/*
 * Supplies Metadata by wrapping a MetadataFactory in MemoizingSupplier and then
 * SupplierUtils.memoize, and forwards each get() to that single delegate.
 */
package unnamed;

import java.util.function.Supplier;

public final class MetadataProvider implements Supplier<Metadata> {
  public static final MetadataProvider INSTANCE = new MetadataProvider();

  public final Supplier<Metadata> delegate;

  public MetadataProvider() {
    delegate = SupplierUtils.memoize(new MemoizingSupplier<>(new MetadataFactory()));
  }

  @Override
  public final Metadata get() {
    return delegate.get();
  }
}

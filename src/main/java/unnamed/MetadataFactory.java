/*
 * Each get builds a fresh Metadata, so callers never receive the same instance.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Makes a new Metadata on each call.
 */
public final class MetadataFactory implements Supplier<Metadata> {
  @Override
  public Metadata get() {
    return new Metadata();
  }
}

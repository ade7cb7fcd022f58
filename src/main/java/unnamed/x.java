package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/**
 * The ScalarTypeAdapters the client registered, as the generated classes pass them on.
 */
public final class x {
  public final ScalarTypeAdapters a;

  public x(ScalarTypeAdapters scalarTypeAdapters) {
    this.a = scalarTypeAdapters;
  }
}

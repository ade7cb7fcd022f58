/*
 * Static holder for a shared lock; it cannot be instantiated.
 */
package unnamed;

public final class ContextUtils {
  /**
   * Lock taken before starting activities from a TaskStackBuilder.
   */
  public static final Object lock = new Object();

  private ContextUtils() {
  }
}

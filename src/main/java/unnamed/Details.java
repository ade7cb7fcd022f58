/*
 * Hands every caller the same shared Details instance instead of creating a new object.
 */
package unnamed;

/**
 * The details message of a SettingsMessage.
 */
public final class Details {
  private static final Details DEFAULT_INSTANCE = new Details();

  public static Details getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}

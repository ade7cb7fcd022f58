/*
 * Enumerates colors, each carrying the string it is exchanged as, and maps an incoming string back
 * to its constant.
 */
package unnamed;

public enum Color {
  BLACK("BLACK"),
  BROWN("BROWN"),
  GREEN("GREEN"),
  TAN("TAN"),
  YELLOW("YELLOW"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Color(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order; a string matching no raw value, null included, yields $UNKNOWN
   * instead of throwing.
   */
  public static Color safeValueOf(String rawValue) {
    for (Color enumValue : Color.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Turns wire strings into weight units. Each constant keeps its raw string, and safeValueOf maps
 * any unmatched string to $UNKNOWN instead of throwing.
 */
package unnamed;

public enum WeightUnit {
  KG("KG"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  WeightUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). A null or unknown string falls through to $UNKNOWN, because equals
   * is called on the constant's own string.
   */
  public static WeightUnit safeValueOf(String rawValue) {
    for (WeightUnit enumValue : WeightUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

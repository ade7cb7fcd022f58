/*
 * Enum of height units with raw strings; safeValueOf scans values() in order and returns the first
 * constant whose rawValue equals the input.
 */
package unnamed;

public enum HeightUnit {
  CM("CM"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  HeightUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static HeightUnit safeValueOf(String rawValue) {
    for (HeightUnit enumValue : HeightUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Unmatched strings and null both end here.
    return $UNKNOWN;
  }
}

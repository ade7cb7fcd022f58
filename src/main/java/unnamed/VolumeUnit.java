/*
 * Turns wire strings into volume units. Each constant keeps its raw string, and safeValueOf maps
 * any unmatched string to $UNKNOWN instead of throwing.
 */
package unnamed;

public enum VolumeUnit {
  ML("ML"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VolumeUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). A null argument matches nothing and also yields $UNKNOWN, because
   * equals is called on the constant's string.
   */
  public static VolumeUnit safeValueOf(String rawValue) {
    for (VolumeUnit enumValue : VolumeUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

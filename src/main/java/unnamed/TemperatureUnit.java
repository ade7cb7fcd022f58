/*
 * Maps the single temperature unit C to and from its string raw value; safeValueOf returns
 * $UNKNOWN for any string that matches no raw value, null included.
 */
package unnamed;

public enum TemperatureUnit {
  C("C"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TemperatureUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TemperatureUnit safeValueOf(String rawValue) {
    for (TemperatureUnit enumValue : TemperatureUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

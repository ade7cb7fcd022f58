/*
 * Maps a server string to a FrequencyUnit by matching rawValue, and returns $UNKNOWN when no
 * constant matches.
 */
package unnamed;

public enum FrequencyUnit {
  DAILY("DAILY"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FrequencyUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static FrequencyUnit safeValueOf(String rawValue) {
    for (FrequencyUnit enumValue : FrequencyUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // A null argument also ends here, since equals(null) is false.
    return $UNKNOWN;
  }
}

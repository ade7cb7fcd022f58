/*
 * Lists the schema's activity subtypes, each holding the raw string that is sent and received.
 * safeValueOf maps a server string back to a constant by a linear scan.
 */
package unnamed;

public enum ActivitySubtype {
  NAP("NAP"),
  SLEEP("SLEEP"),
  BOTTLE("BOTTLE"),
  SOLID("SOLID"),
  LATCH_ON("LATCH_ON"),
  MENU("MENU"),
  DIAPER("DIAPER"),
  DIAPER_AND_SHOWER("DIAPER_AND_SHOWER"),
  SHOWER("SHOWER"),
  ADMINISTER_MEDICINE("ADMINISTER_MEDICINE"),
  VACCINATION("VACCINATION"),
  MEDICAL_INSTRUCTION("MEDICAL_INSTRUCTION"),
  WEIGHT_AND_HEIGHT("WEIGHT_AND_HEIGHT"),
  NOTE("NOTE"),
  TEMPERATURE("TEMPERATURE"),
  INVENTORY("INVENTORY"),
  /**
   * Catch-all for strings that no constant carries; its own raw value also matches itself.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivitySubtype(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The comparison is exact and case-sensitive. "NAP" gives NAP, while "nap", an unknown string or
   * null gives $UNKNOWN, because equals(null) is false.
   */
  public static ActivitySubtype safeValueOf(String rawValue) {
    for (ActivitySubtype enumValue : ActivitySubtype.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

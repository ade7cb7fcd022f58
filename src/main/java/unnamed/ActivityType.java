/*
 * Lists the schema's top-level activity types, which go back and forth as raw strings. safeValueOf
 * returns $UNKNOWN for any string that no constant carries, null included, so it never returns
 * null itself.
 */
package unnamed;

public enum ActivityType {
  REST("REST"),
  FEED("FEED"),
  POOP("POOP"),
  HYGIENE("HYGIENE"),
  HEAL("HEAL"),
  OTHER("OTHER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ActivityType safeValueOf(String rawValue) {
    for (ActivityType enumValue : ActivityType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

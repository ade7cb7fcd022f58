package unnamed;

/**
 * Holds the GraphQL DurationUnit values. safeValueOf matches raw strings exactly and returns
 * $UNKNOWN for an unmatched or null string instead of throwing.
 */
public enum DurationUnit {
  DAYS("DAYS"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DurationUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DurationUnit safeValueOf(String rawValue) {
    for (DurationUnit enumValue : DurationUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

package unnamed;

/**
 * Holds the GraphQL ExecutorType values. safeValueOf matches the exact raw string and returns
 * $UNKNOWN for anything else, null included.
 */
public enum ExecutorType {
  SCHOOL("SCHOOL"),
  FAMILY("FAMILY"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ExecutorType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ExecutorType safeValueOf(String rawValue) {
    for (ExecutorType enumValue : ExecutorType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

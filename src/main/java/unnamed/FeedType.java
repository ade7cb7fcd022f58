package unnamed;

/**
 * Holds the GraphQL FeedType values. safeValueOf compares case-sensitively, so formula in lower
 * case and null both give $UNKNOWN rather than an exception.
 */
public enum FeedType {
  FORMULA("FORMULA"),
  BREAST_MILK("BREAST_MILK"),
  WATER("WATER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FeedType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static FeedType safeValueOf(String rawValue) {
    for (FeedType enumValue : FeedType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

package unnamed;

public enum ActionType {
  CREATED("CREATED"),
  EDITED("EDITED"),
  VIEWED("VIEWED"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches raw strings exactly; an unknown string or null falls through to $UNKNOWN instead of
   * throwing.
   */
  public static ActionType safeValueOf(String rawValue) {
    for (ActionType enumValue : ActionType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

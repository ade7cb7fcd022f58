/*
 * Maps the schema's side strings to constants; safeValueOf returns $UNKNOWN for any string that
 * does not match, instead of throwing.
 */
package unnamed;

public enum SideType {
  LEFT("LEFT"),
  RIGHT("RIGHT"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SideType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static SideType safeValueOf(String rawValue) {
    for (SideType enumValue : SideType.values()) {
      // A null rawValue never equals a constant's string, so it also yields $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

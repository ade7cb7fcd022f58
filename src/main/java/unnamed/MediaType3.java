/*
 * Maps media type strings from the GraphQL schema to constants; safeValueOf scans every constant
 * in turn.
 */
package unnamed;

public enum MediaType3 {
  PHOTO("PHOTO"),
  VIDEO("VIDEO"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType3(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MediaType3 safeValueOf(String rawValue) {
    for (MediaType3 enumValue : MediaType3.values()) {
      // The match is exact and case-sensitive, so a null or unlisted string such as "photo" yields
      // $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

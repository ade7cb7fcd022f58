/*
 * String-backed poop textures as the schema sends them; safeValueOf matches the exact raw value,
 * so lowercase "creamy", null or any unmatched string yields $UNKNOWN.
 */
package unnamed;

public enum TextureType {
  CREAMY("CREAMY"),
  FIRM("FIRM"),
  HARD("HARD"),
  WATERY("WATERY"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TextureType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TextureType safeValueOf(String rawValue) {
    for (TextureType enumValue : TextureType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

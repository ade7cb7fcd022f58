/*
 * Maps medicine type strings from the GraphQL schema to constants. safeValueOf returns the
 * constant whose raw value equals the string it is given, or $UNKNOWN for null or any other
 * string, so it never throws the way Enum.valueOf does.
 */
package unnamed;

public enum MedicineType {
  CREAM("CREAM"),
  DROPLET("DROPLET"),
  LIQUID("LIQUID"),
  SPRAY("SPRAY"),
  TABLET("TABLET"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MedicineType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MedicineType safeValueOf(String rawValue) {
    for (MedicineType enumValue : MedicineType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

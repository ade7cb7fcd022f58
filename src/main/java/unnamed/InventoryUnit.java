/*
 * Maps the schema's inventory unit strings to constants; each raw value equals its constant's
 * name.
 */
package unnamed;

public enum InventoryUnit {
  DIAPERS("DIAPERS"),
  WET_TISSUE("WET_TISSUE"),
  PLASTIC_BAG("PLASTIC_BAG"),
  CLOTHES("CLOTHES"),
  MILK_BOTTLE("MILK_BOTTLE"),
  MILK_POWDER("MILK_POWDER"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InventoryUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(): an unlisted string such as "TOYS", or null, matches nothing and
   * yields $UNKNOWN.
   */
  public static InventoryUnit safeValueOf(String rawValue) {
    for (InventoryUnit enumValue : InventoryUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

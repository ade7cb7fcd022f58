package unnamed;

/**
 * Maps GraphQL DoseUnit strings to constants. safeValueOf compares raw values exactly, case
 * included, so mg, an unmatched string or null all give $UNKNOWN rather than an exception.
 */
public enum DoseUnit {
  MG("MG"),
  ML("ML"),
  OZ("OZ"),
  PUMP("PUMP"),
  DROP("DROP"),
  TABLET("TABLET"),
  PACK("PACK"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DoseUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DoseUnit safeValueOf(String rawValue) {
    for (DoseUnit enumValue : DoseUnit.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Pairs a DoseUnit with a Double amount and passes both to UnitInput unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The DoseInput of the schema.
 */
public final class DoseInput extends UnitInput<DoseUnit, Double> {
  public DoseInput(Input<DoseUnit> unit, Input<Double> value) {
    super(unit, value);
  }
}

/*
 * Ties UnitInput to WeightUnit and a Double amount, both optional Apollo inputs.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The WeightInput of the schema.
 */
public final class WeightInput extends UnitInput<WeightUnit, Double> {
  public WeightInput(Input<WeightUnit> unit, Input<Double> value) {
    super(unit, value);
  }
}

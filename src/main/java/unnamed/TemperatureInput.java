/*
 * Passes a unit and a value, each an Apollo Input, straight to UnitInput.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The TemperatureInput of the schema.
 */
public final class TemperatureInput extends UnitInput<TemperatureUnit, Double> {
  public TemperatureInput(Input<TemperatureUnit> unit, Input<Double> value) {
    super(unit, value);
  }
}

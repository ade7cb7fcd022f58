/*
 * Pairs an optional HeightUnit with an optional Double value and passes both unchanged to
 * UnitInput.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The HeightInput of the schema.
 */
public final class HeightInput extends UnitInput<HeightUnit, Double> {
  public HeightInput(Input<HeightUnit> unit, Input<Double> value) {
    super(unit, value);
  }
}

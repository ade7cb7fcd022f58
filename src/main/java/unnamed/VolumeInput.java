/*
 * Ties UnitInput to VolumeUnit and a Double amount, both optional Apollo inputs.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The VolumeInput of the schema.
 */
public final class VolumeInput extends UnitInput<VolumeUnit, Double> {
  public VolumeInput(Input<VolumeUnit> unit, Input<Double> value) {
    super(unit, value);
  }
}

/*
 * Pairs a DurationUnit with a whole-number Integer value and passes both to UnitInput unchanged.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The DurationInput of the schema.
 */
public final class DurationInput extends UnitInput<DurationUnit, Integer> {
  public DurationInput(Input<DurationUnit> unit, Input<Integer> value) {
    super(unit, value);
  }
}

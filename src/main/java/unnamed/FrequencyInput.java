/*
 * Passes an Apollo Input of a FrequencyUnit and one of an Integer unchanged to UnitInput's
 * constructor.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The FrequencyInput of the schema.
 */
public final class FrequencyInput extends UnitInput<FrequencyUnit, Integer> {
  public FrequencyInput(Input<FrequencyUnit> unit, Input<Integer> value) {
    super(unit, value);
  }
}

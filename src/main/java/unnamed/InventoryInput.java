/*
 * A schema input pairing an optional inventory unit with an optional integer, both handed straight
 * to UnitInput.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

/**
 * The InventoryInput of the schema.
 */
public final class InventoryInput extends UnitInput<InventoryUnit, Integer> {
  public InventoryInput(Input<InventoryUnit> unit, Input<Integer> value) {
    super(unit, value);
  }
}

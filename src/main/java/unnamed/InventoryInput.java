package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The InventoryInput of the schema: an amount and its unit, each sent only when defined.
 */
public final class InventoryInput implements InputType {
  public final Input<InventoryUnit> unit;

  public final Input<Integer> value;

  public InventoryInput(Input<InventoryUnit> unit, Input<Integer> value) {
    this.unit = unit;
    this.value = value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return writer -> {
      if (unit.defined) {
        writer.writeString("unit", unit.value != null ? unit.value.rawValue() : null);
      }
      if (value.defined) {
        writer.writeInt("value", value.value);
      }
    };
  }
}

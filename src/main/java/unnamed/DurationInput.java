package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The DurationInput of the schema: an amount and its unit, each sent only when defined.
 */
public final class DurationInput implements InputType {
  public final Input<DurationUnit> unit;

  public final Input<Integer> value;

  public DurationInput(Input<DurationUnit> unit, Input<Integer> value) {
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

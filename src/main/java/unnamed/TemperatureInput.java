package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The TemperatureInput of the schema: an amount and its unit, each sent only when defined.
 */
public final class TemperatureInput implements InputType {
  public final Input<TemperatureUnit> unit;

  public final Input<Double> value;

  public TemperatureInput(Input<TemperatureUnit> unit, Input<Double> value) {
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
        writer.writeDouble("value", value.value);
      }
    };
  }
}

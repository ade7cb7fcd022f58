/*
 * Base for amount-and-unit input types: it holds both fields as Apollo Inputs and marshals them. A
 * defined null differs from an absent Input, because a defined null writes an explicit null for
 * its key while an absent one writes no key. So a defined unit with an absent value sends only
 * "unit".
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The schema's amount-and-unit inputs (DoseInput, VolumeInput, ...): unit and value, each sent only
 * when defined; a unit goes out as its constant name, which is its raw value.
 */
public abstract class UnitInput<U extends Enum<U>, V extends Number> implements InputType {
  public final Input<U> unit;

  public final Input<V> value;

  protected UnitInput(Input<U> unit, Input<V> value) {
    this.unit = unit;
    this.value = value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return writer -> {
      if (unit.defined) {
        writer.writeString("unit", unit.value != null ? unit.value.name() : null);
      }
      if (value.defined) {
        writer.writeNumber("value", value.value);
      }
    };
  }
}

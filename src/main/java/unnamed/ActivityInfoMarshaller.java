/*
 * Serializes an ActivityInfoInput into Apollo's InputFieldWriter one field at a time, in the
 * input's alphabetical order. Absent fields are skipped entirely, while defined ones are written
 * even when their value is null. Enums are sent as their rawValue, nested inputs delegate to their
 * own marshaller, and times is written as a list of strings.
 */
package unnamed;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Writes an ActivityInfoInput: each defined field, a defined null as an explicit null.
 */
public final class ActivityInfoMarshaller implements InputFieldMarshaller {
  public final ActivityInfoInput input;

  public ActivityInfoMarshaller(ActivityInfoInput input) {
    // Keeps a reference to the input rather than a copy, so marshal writes the values the fields
    // hold when it runs.
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // Three outcomes for each field. If absent, no "color" key is written. If defined with null,
    // "color": null is sent. If defined with a value, its rawValue string is sent.
    if (input.color.defined) {
      // rawValue is the schema's string for the constant, which is what the server expects.
      writer.writeString("color", input.color.value != null ? input.color.value.rawValue() : null);
    }
    if (input.dose.defined) {
      // A nested input writes its own fields through its marshaller; a defined null passes null to
      // writeObject.
      writer.writeObject("dose", input.dose.value != null ? input.dose.value.marshaller() : null);
    }
    if (input.doseCount.defined) {
      // writeInt takes the boxed Integer as it is, so a defined null count goes through as null
      // with no unboxing.
      writer.writeInt("doseCount", input.doseCount.value);
    }
    if (input.duration.defined) {
      writer.writeObject("duration", input.duration.value != null ? input.duration.value.marshaller() : null);
    }
    if (input.endDate.defined) {
      writer.writeString("endDate", input.endDate.value);
    }
    if (input.feedType.defined) {
      writer.writeString("feedType", input.feedType.value != null ? input.feedType.value.rawValue() : null);
    }
    if (input.foodServings.defined) {
      writer.writeString("foodServings", input.foodServings.value);
    }
    if (input.frequency.defined) {
      writer.writeObject("frequency", input.frequency.value != null ? input.frequency.value.marshaller() : null);
    }
    if (input.height.defined) {
      writer.writeObject("height", input.height.value != null ? input.height.value.marshaller() : null);
    }
    if (input.inventory.defined) {
      writer.writeObject("inventory", input.inventory.value != null ? input.inventory.value.marshaller() : null);
    }
    if (input.medicineType.defined) {
      writer.writeString("medicineType", input.medicineType.value != null ? input.medicineType.value.rawValue() : null);
    }
    if (input.name.defined) {
      writer.writeString("name", input.name.value);
    }
    if (input.purpose.defined) {
      writer.writeString("purpose", input.purpose.value);
    }
    if (input.side.defined) {
      writer.writeString("side", input.side.value != null ? input.side.value.rawValue() : null);
    }
    if (input.startDate.defined) {
      writer.writeString("startDate", input.startDate.value);
    }
    if (input.temperature.defined) {
      writer.writeObject("temperature", input.temperature.value != null ? input.temperature.value.marshaller() : null);
    }
    if (input.texture.defined) {
      writer.writeString("texture", input.texture.value != null ? input.texture.value.rawValue() : null);
    }
    if (input.times.defined) {
      // The ListWriter runs only when the writer invokes it, and it reads input.times.value again
      // at that point. A null list writes null, and an empty list writes no items.
      writer.writeList("times", input.times.value != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
        for (String item : input.times.value) {
          listItemWriter.writeString(item);
        }
      } : null);
    }
    if (input.volume.defined) {
      writer.writeObject("volume", input.volume.value != null ? input.volume.value.marshaller() : null);
    }
    if (input.weight.defined) {
      writer.writeObject("weight", input.weight.value != null ? input.weight.value.marshaller() : null);
    }
  }
}

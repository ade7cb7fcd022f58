/*
 * Holds one activity's details for a request, with every field wrapped in Apollo's Input. An Input
 * is either absent, so the field is left out of the request, or defined with a value that may be
 * null. Apollo calls marshaller() to serialize the object, and ActivityInfoMarshaller reads these
 * public final fields directly at that time.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import java.util.List;

/**
 * The ActivityInfoInput of the schema, its twenty fields in the schema's (alphabetical) order.
 * Only defined fields are sent; ActivityInfoMarshaller writes them.
 */
public final class ActivityInfoInput implements InputType {
  public final Input<Color> color;

  public final Input<DoseInput> dose;

  /**
   * Boxed Integer, so a defined Input can carry null and send an explicit null count.
   */
  public final Input<Integer> doseCount;

  public final Input<DurationInput> duration;

  public final Input<String> endDate;

  public final Input<FeedType> feedType;

  public final Input<String> foodServings;

  public final Input<FrequencyInput> frequency;

  public final Input<HeightInput> height;

  public final Input<InventoryInput> inventory;

  public final Input<MedicineType> medicineType;

  public final Input<String> name;

  public final Input<String> purpose;

  public final Input<SideType> side;

  public final Input<String> startDate;

  public final Input<TemperatureInput> temperature;

  public final Input<TextureType> texture;

  /**
   * Each string in the list is written as its own list item; a defined empty list sends an empty
   * list.
   */
  public final Input<List<String>> times;

  public final Input<VolumeInput> volume;

  public final Input<WeightInput> weight;

  /**
   * Every argument must be a non-null Input, because the marshaller reads .defined on each one;
   * pass an absent Input for a field to leave out. Many arguments share a type, so a swap compiles
   * silently. For example, passing the end date in the startDate slot sends it under "startDate".
   */
  public ActivityInfoInput(Input<Color> color, Input<DoseInput> dose, Input<Integer> doseCount, Input<DurationInput> duration, Input<String> endDate, Input<FeedType> feedType, Input<String> foodServings, Input<FrequencyInput> frequency, Input<HeightInput> height, Input<InventoryInput> inventory, Input<MedicineType> medicineType, Input<String> name, Input<String> purpose, Input<SideType> side, Input<String> startDate, Input<TemperatureInput> temperature, Input<TextureType> texture, Input<List<String>> times, Input<VolumeInput> volume, Input<WeightInput> weight) {
    this.color = color;
    this.dose = dose;
    this.doseCount = doseCount;
    this.duration = duration;
    this.endDate = endDate;
    this.feedType = feedType;
    this.foodServings = foodServings;
    this.frequency = frequency;
    this.height = height;
    this.inventory = inventory;
    this.medicineType = medicineType;
    this.name = name;
    this.purpose = purpose;
    this.side = side;
    this.startDate = startDate;
    this.temperature = temperature;
    this.texture = texture;
    this.times = times;
    this.volume = volume;
    this.weight = weight;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is made on each call and reads this object's fields only when it writes,
    // not when it is created.
    return new ActivityInfoMarshaller(this);
  }
}

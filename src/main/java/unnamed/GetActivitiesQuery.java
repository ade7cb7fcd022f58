/*
 * Builds the GetActivities GraphQL request for one school and turns its response into nested
 * immutable objects. The constructor packs schoolId and the optional date and year into Variables,
 * whose valueMap and marshaller both skip an Input that is not defined. responseFieldMapper hands
 * out a Data.Mapper, which walks the response from the top down. Each group is read by
 * Activity2.Mapper, its students by Student.Mapper and their activities by Activity.Mapper, which
 * in turn uses the ExecutedBy, ActivityInfo and Volume mappers. Every mapper reads its fields by
 * index into its own $responseFields array, so the array order and the reads must stay in step.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.threeten.bp.LocalDateTime;

/**
 * One day's activities of a school by classroom and student, for the table page.
 */
public final class GetActivitiesQuery implements QueryOperation<GetActivitiesQuery.Data, GetActivitiesQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. Every selection here needs a matching ResponseField in
   * the class that maps that level. Each level asks for __typename because every mapper reads it
   * as a required field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "query GetActivities($schoolId: ID!, $date: Date, $year: Int) {\n"
      + "  activitiesGroupedByClassAndStudent(schoolId: $schoolId, date: $date, year: $year) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    students {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileImage\n"
      + "      profileThumbnail\n"
      + "      isSick\n"
      + "      activities {\n"
      + "        __typename\n"
      + "        id\n"
      + "        activityType\n"
      + "        activitySubtype\n"
      + "        details\n"
      + "        startTime\n"
      + "        endTime\n"
      + "        executorType\n"
      + "        executedBy {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "        activityInfo {\n"
      + "          __typename\n"
      + "          feedType\n"
      + "          foodServings\n"
      + "          side\n"
      + "          texture\n"
      + "          color\n"
      + "          medicineType\n"
      + "          name\n"
      + "          purpose\n"
      + "          doseCount\n"
      + "          volume {\n"
      + "            __typename\n"
      + "            unit\n"
      + "            value\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT, so the two must match.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActivities";
    }
  };

  /**
   * Set once by the constructor; variables() returns this same object on every call.
   */
  public final Variables variables;

  /**
   * schoolId is required, while date and year may each be left undefined. The Input wrappers
   * themselves must not be null: a caller omitting a value passes an undefined Input, not null.
   * All three checks throw before Variables is built.
   */
  public GetActivitiesQuery(String schoolId, Input<Date> date, Input<Integer> year) {
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(year, "year == null");
    variables = new Variables(schoolId, date, year);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the mapped object is returned as
   * it is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper on each call; its nested mappers are created with it and reused for every
   * list item it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A literal constant that is not derived from QUERY_DOCUMENT, so editing the document leaves
   * this value unchanged.
   */
  @Override
  public String operationId() {
    return "908130d0617c7ac920b5985ad8fe5e958fa5ceb055c4df11bcd5c0c8221683dd";
  }

  /**
   * Holds the request arguments twice: as public fields for the marshaller and as valueMap for the
   * variable map. Both views skip undefined inputs in the same way.
   */
  public static final class Variables extends Operation.Variables {
    public final String schoolId;

    public final Input<Date> date;

    public final Input<Integer> year;

    /**
     * Insertion order is schoolId, then date, then year when present. The field is transient, so
     * Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String schoolId, Input<Date> date, Input<Integer> year) {
      this.schoolId = schoolId;
      this.date = date;
      this.year = year;
      // schoolId is always put, although this constructor does not check it for null; only
      // GetActivitiesQuery's constructor does.
      this.valueMap.put("schoolId", schoolId);
      // An undefined date is left out entirely, while a defined Input holding null is still put,
      // as the key date mapped to null.
      if (date.defined) {
        this.valueMap.put("date", date.value);
      }
      if (year.defined) {
        this.valueMap.put("year", year.value);
      }
    }

    /**
     * Callers get a read-only view, but the public valueMap field itself stays mutable.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same arguments in the same order as valueMap: schoolId and date through their
      // custom scalar types, and year as a plain int. The defined checks mirror the constructor,
      // so both views agree.
      return writer -> {
        writer.writeCustom("schoolId", CustomType.ID, schoolId);
        if (date.defined) {
          writer.writeCustom("date", CustomType.DATE, date.value);
        }
        if (year.defined) {
          writer.writeInt("year", year.value);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional list field; index 0 is what Mapper reads.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("activitiesGroupedByClassAndStudent", "activitiesGroupedByClassAndStudent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; each element is one group together with its students.
     */
    public final List<Activity2> activitiesGroupedByClassAndStudent;

    public Data(List<Activity2> activitiesGroupedByClassAndStudent) {
      this.activitiesGroupedByClassAndStudent = activitiesGroupedByClassAndStudent;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every list item.
       */
      final Activity2.Mapper activity2Mapper = new Activity2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list one item at a time and maps each item as an object through
        // activity2Mapper. The field is declared optional (true above), so the result may be null.
        final List<Activity2> activitiesGroupedByClassAndStudent = reader.readList($responseFields[0], (ResponseReader.ListReader<Activity2>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Activity2>) activity2Mapper::map));
        return new Data(activitiesGroupedByClassAndStudent);
      }
    }
  }

  public static class Activity2 {
    /**
     * Index order here is the order the mapper reads: 0 __typename, 1 id, 2 name, 3 students. Only
     * __typename is declared non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final List<Student> students;

    public Activity2(String __typename, String id, String name, List<Student> students) {
      // __typename is the one field the constructor checks, and a null value throws. id, name and
      // students accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.students = students;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity2> {
      /**
       * One Student.Mapper, reused for every student of every group.
       */
      final Student.Mapper studentMapper = new Student.Mapper();

      @Override
      public Activity2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because the array is typed as ResponseField. id is an ID custom
        // scalar and is assigned to a String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final List<Student> students = reader.readList($responseFields[3], (ResponseReader.ListReader<Student>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Student>) studentMapper::map));
        return new Activity2(__typename, id, name, students);
      }
    }
  }

  public static class Student {
    /**
     * Seven fields, read by index 0 to 6 in Student.Mapper. Adding a field means adding it here,
     * in QUERY_DOCUMENT, in the constructor and in the mapper at a matching index.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("activities", "activities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImage;

    public final String profileThumbnail;

    /**
     * A Boolean, not a boolean, so a missing flag stays null, and callers must treat null apart
     * from false.
     */
    public final Boolean isSick;

    public final List<Activity> activities;

    public Student(String __typename,
        String id,
        String name,
        String profileImage,
        String profileThumbnail,
        Boolean isSick,
        List<Activity> activities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImage = profileImage;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
      this.activities = activities;
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {
      /**
       * One Activity.Mapper, reused for every activity of every student this mapper reads.
       */
      final Activity.Mapper activityMapper = new Activity.Mapper();

      @Override
      public Student map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String profileImage = reader.readString($responseFields[3]);
        final String profileThumbnail = reader.readString($responseFields[4]);
        final Boolean isSick = reader.readBoolean($responseFields[5]);
        // Same list pattern as students: each element is read as an object through activityMapper.
        final List<Activity> activities = reader.readList($responseFields[6], (ResponseReader.ListReader<Activity>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Activity>) activityMapper::map));
        return new Student(__typename, id, name, profileImage, profileThumbnail, isSick, activities);
      }
    }
  }

  public static class Activity {
    /**
     * Ten fields, indices 0 to 9. startTime and endTime use the NAIVEDATETIME custom scalar, and
     * executedBy and activityInfo are nested objects with their own mappers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityType", "activityType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("executorType", "executorType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * Typed as enums, though the response carries them as strings; the mapper converts them.
     */
    public final ActivityType activityType;

    public final ActivitySubtype activitySubtype;

    public final String details;

    public final LocalDateTime startTime;

    public final LocalDateTime endTime;

    public final ExecutorType executorType;

    public final ExecutedBy executedBy;

    public final ActivityInfo activityInfo;

    public Activity(String __typename,
        String id,
        ActivityType activityType,
        ActivitySubtype activitySubtype,
        String details,
        LocalDateTime startTime,
        LocalDateTime endTime,
        ExecutorType executorType,
        ExecutedBy executedBy,
        ActivityInfo activityInfo) {
      // Only __typename is required here too; every other field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.activityType = activityType;
      this.activitySubtype = activitySubtype;
      this.details = details;
      this.startTime = startTime;
      this.endTime = endTime;
      this.executorType = executorType;
      this.executedBy = executedBy;
      this.activityInfo = activityInfo;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity> {
      final ExecutedBy.Mapper executedByMapper = new ExecutedBy.Mapper();
      /**
       * Both nested mappers are created with this mapper and reused for each activity.
       */
      final ActivityInfo.Mapper activityInfoMapper = new ActivityInfo.Mapper();

      @Override
      public Activity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String activityTypeRaw = reader.readString($responseFields[2]);
        // A null string stays null and never reaches safeValueOf. The same guard is used for
        // activitySubtype and executorType below.
        final ActivityType activityType = activityTypeRaw != null ? ActivityType.safeValueOf(activityTypeRaw) : null;
        final String activitySubtypeRaw = reader.readString($responseFields[3]);
        final ActivitySubtype activitySubtype = activitySubtypeRaw != null ? ActivitySubtype.safeValueOf(activitySubtypeRaw) : null;
        final String details = reader.readString($responseFields[4]);
        // readCustomType is generic, so the converted NAIVEDATETIME value is cast to LocalDateTime
        // at this assignment. A conversion yielding another type fails here with
        // ClassCastException.
        final LocalDateTime startTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final LocalDateTime endTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String executorTypeRaw = reader.readString($responseFields[7]);
        final ExecutorType executorType = executorTypeRaw != null ? ExecutorType.safeValueOf(executorTypeRaw) : null;
        // Nested objects go through their own mappers, and the field is declared optional, so it
        // may be null.
        final ExecutedBy executedBy = reader.readObject($responseFields[8], (ResponseReader.ObjectReader<ExecutedBy>) executedByMapper::map);
        final ActivityInfo activityInfo = reader.readObject($responseFields[9], (ResponseReader.ObjectReader<ActivityInfo>) activityInfoMapper::map);
        return new Activity(__typename, id, activityType, activitySubtype, details, startTime, endTime, executorType, executedBy, activityInfo);
      }
    }
  }

  public static class ExecutedBy {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public ExecutedBy(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public static final class Mapper implements ResponseFieldMapper<ExecutedBy> {

      @Override
      public ExecutedBy map(ResponseReader reader) {
        // Reads __typename, then name, by index; a null __typename throws in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new ExecutedBy(__typename, name);
      }
    }
  }

  public static class ActivityInfo {
    /**
     * Eleven fields, indices 0 to 10. The mapper turns five strings into enums: feedType, side,
     * texture, color and medicineType. foodServings, name and purpose stay strings, doseCount is
     * an Integer and volume is a nested object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("feedType", "feedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("foodServings", "foodServings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("side", "side", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("texture", "texture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final FeedType feedType;

    public final String foodServings;

    public final SideType side;

    public final TextureType texture;

    public final Color color;

    public final MedicineType medicineType;

    public final String name;

    public final String purpose;

    public final Integer doseCount;

    public final Volume volume;

    public ActivityInfo(String __typename,
        FeedType feedType,
        String foodServings,
        SideType side,
        TextureType texture,
        Color color,
        MedicineType medicineType,
        String name,
        String purpose,
        Integer doseCount,
        Volume volume) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feedType = feedType;
      this.foodServings = foodServings;
      this.side = side;
      this.texture = texture;
      this.color = color;
      this.medicineType = medicineType;
      this.name = name;
      this.purpose = purpose;
      this.doseCount = doseCount;
      this.volume = volume;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityInfo> {
      /**
       * Created once per ActivityInfo.Mapper and reused for every volume it reads.
       */
      final Volume.Mapper volumeMapper = new Volume.Mapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String feedTypeRaw = reader.readString($responseFields[1]);
        // Each enum-typed field uses the same null guard: a null string stays null, and any other
        // string goes to that enum's safeValueOf.
        final FeedType feedType = feedTypeRaw != null ? FeedType.safeValueOf(feedTypeRaw) : null;
        final String foodServings = reader.readString($responseFields[2]);
        final String sideRaw = reader.readString($responseFields[3]);
        final SideType side = sideRaw != null ? SideType.safeValueOf(sideRaw) : null;
        final String textureRaw = reader.readString($responseFields[4]);
        final TextureType texture = textureRaw != null ? TextureType.safeValueOf(textureRaw) : null;
        final String colorRaw = reader.readString($responseFields[5]);
        final Color color = colorRaw != null ? Color.safeValueOf(colorRaw) : null;
        final String medicineTypeRaw = reader.readString($responseFields[6]);
        final MedicineType medicineType = medicineTypeRaw != null ? MedicineType.safeValueOf(medicineTypeRaw) : null;
        final String name = reader.readString($responseFields[7]);
        final String purpose = reader.readString($responseFields[8]);
        // readInt yields a boxed Integer for an optional field, so the value may be null, and
        // unboxing it unchecked would throw NullPointerException.
        final Integer doseCount = reader.readInt($responseFields[9]);
        final Volume volume = reader.readObject($responseFields[10], (ResponseReader.ObjectReader<Volume>) volumeMapper::map);
        return new ActivityInfo(__typename, feedType, foodServings, side, texture, color, medicineType, name, purpose, doseCount, volume);
      }
    }
  }

  public static class Volume {
    /**
     * Three fields, indices 0 to 2: the required __typename, unit read as a string and converted
     * to VolumeUnit, and value read as a nullable Double.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final VolumeUnit unit;

    public final Double value;

    public Volume(String __typename, VolumeUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    public static final class Mapper implements ResponseFieldMapper<Volume> {

      @Override
      public Volume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String unitRaw = reader.readString($responseFields[1]);
        // As elsewhere, a null unit string stays null.
        final VolumeUnit unit = unitRaw != null ? VolumeUnit.safeValueOf(unitRaw) : null;
        final Double value = reader.readDouble($responseFields[2]);
        return new Volume(__typename, unit, value);
      }
    }
  }
}

/*
 * Apollo operation that creates activities through one GraphQL mutation and reads back the id of
 * each created activity. The constructor checks its arguments and stores them in Variables, which
 * serves them two ways: valueMap for lookups by name and marshaller for writing the request. On
 * the response side, Data.Mapper reads the aliased activities list and hands each item to
 * Activity.Mapper. Optional variables travel as Apollo Input wrappers, whose defined flag decides
 * whether a field is sent at all.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs one activity for groups of students; each student group gets its own activities.
 */
public final class CreateActivitiesMutation implements Mutation<CreateActivitiesMutation.Data, CreateActivitiesMutation.Data, Operation.Variables> {
  /**
   * Minified GraphQL text in which the createActivities field is aliased as activities, so
   * responses and Data use that name. activityType and schoolId are the only required variables
   * (marked !); the rest are optional.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "mutation CreateActivities($activityType: ActivityType!, $activitySubtype: ActivitySubtype, $activityInfo: ActivityInfoInput, $medicines: [ActivityInfoInput], $details: String, $startTime: String, $endTime: String, $executedBy: ID, $medias: [MediaInput], $schoolId: ID!, $activityStudentGroups: [ActivityStudentGroupInput]) {\n"
      + "  activities: createActivities(activityType: $activityType, activitySubtype: $activitySubtype, activityInfo: $activityInfo, medicines: $medicines, details: $details, startTime: $startTime, endTime: $endTime, executedBy: $executedBy, medias: $medias, schoolId: $schoolId, activityStudentGroups: $activityStudentGroups) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Fixed name the Apollo client reports for this operation; it matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateActivities";
    }
  };

  /**
   * Built once in the constructor and shared by valueMap and marshaller.
   */
  public final Variables variables;

  public CreateActivitiesMutation(ActivityType activityType,
        Input<ActivitySubtype> activitySubtype,
        Input<ActivityInfoInput> activityInfo,
        Input<List<ActivityInfoInput>> medicines,
        Input<String> details,
        Input<String> startTime,
        Input<String> endTime,
        Input<String> executedBy,
        Input<List<MediaInput>> medias,
        String schoolId,
        Input<List<ActivityStudentGroup>> activityStudentGroups) {
    // Every argument must be non-null, including each Input wrapper; an optional value that is
    // left out comes as an absent Input, not as null. A null here throws NullPointerException with
    // the given message.
    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(activitySubtype, "activitySubtype == null");
    Utils.checkNotNull(activityInfo, "activityInfo == null");
    Utils.checkNotNull(medicines, "medicines == null");
    Utils.checkNotNull(details, "details == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(endTime, "endTime == null");
    Utils.checkNotNull(executedBy, "executedBy == null");
    Utils.checkNotNull(medias, "medias == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(activityStudentGroups, "activityStudentGroups == null");
    // Variables keeps the references as given; the Input wrappers are not unwrapped here.
    variables = new Variables(activityType, activitySubtype, activityInfo, medicines, details, startTime, endTime, executedBy, medias, schoolId, activityStudentGroups);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier string for this operation, returned as is.
    return "cdf2ce4e83332852581bf6e5459f773da7da513307c2a9a50d8d34c191363307";
  }

  /**
   * Holds the variables twice: as fields for the marshaller and in valueMap for lookups by name.
   */
  public static final class Variables extends Operation.Variables {
    public final ActivityType activityType;

    public final Input<ActivitySubtype> activitySubtype;

    public final Input<ActivityInfoInput> activityInfo;

    public final Input<List<ActivityInfoInput>> medicines;

    public final Input<String> details;

    public final Input<String> startTime;

    public final Input<String> endTime;

    public final Input<String> executedBy;

    public final Input<List<MediaInput>> medias;

    public final String schoolId;

    public final Input<List<ActivityStudentGroup>> activityStudentGroups;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists the variables in the order of the
     * GraphQL signature; transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ActivityType activityType,
        Input<ActivitySubtype> activitySubtype,
        Input<ActivityInfoInput> activityInfo,
        Input<List<ActivityInfoInput>> medicines,
        Input<String> details,
        Input<String> startTime,
        Input<String> endTime,
        Input<String> executedBy,
        Input<List<MediaInput>> medias,
        String schoolId,
        Input<List<ActivityStudentGroup>> activityStudentGroups) {
      this.activityType = activityType;
      this.activitySubtype = activitySubtype;
      this.activityInfo = activityInfo;
      this.medicines = medicines;
      this.details = details;
      this.startTime = startTime;
      this.endTime = endTime;
      this.executedBy = executedBy;
      this.medias = medias;
      this.schoolId = schoolId;
      this.activityStudentGroups = activityStudentGroups;
      // Required variables are always put; each optional one only when its Input is defined, so an
      // absent input has no key at all while a defined null is stored as null.
      this.valueMap.put("activityType", activityType);
      if (activitySubtype.defined) {
        this.valueMap.put("activitySubtype", activitySubtype.value);
      }
      if (activityInfo.defined) {
        this.valueMap.put("activityInfo", activityInfo.value);
      }
      if (medicines.defined) {
        this.valueMap.put("medicines", medicines.value);
      }
      if (details.defined) {
        this.valueMap.put("details", details.value);
      }
      if (startTime.defined) {
        this.valueMap.put("startTime", startTime.value);
      }
      if (endTime.defined) {
        this.valueMap.put("endTime", endTime.value);
      }
      if (executedBy.defined) {
        this.valueMap.put("executedBy", executedBy.value);
      }
      if (medias.defined) {
        this.valueMap.put("medias", medias.value);
      }
      this.valueMap.put("schoolId", schoolId);
      if (activityStudentGroups.defined) {
        this.valueMap.put("activityStudentGroups", activityStudentGroups.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over valueMap, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Nothing is written until the returned marshaller is invoked. Fields follow the same rule
      // as valueMap: absent inputs are skipped, and defined nulls are written as explicit nulls.
      return writer -> {
        // activityType is known to be non-null from the constructor check, so rawValue() is called
        // unguarded.
        writer.writeString("activityType", activityType.rawValue());
        if (activitySubtype.defined) {
          // The enum goes out as its rawValue(); a defined null subtype is written as null.
          writer.writeString("activitySubtype", activitySubtype.value != null ? activitySubtype.value.rawValue() : null);
        }
        if (activityInfo.defined) {
          // A nested input is serialized through its own marshaller; a null value writes null.
          writer.writeObject("activityInfo", activityInfo.value != null ? activityInfo.value.marshaller() : null);
        }
        if (medicines.defined) {
          // The cast gives the lambda a target type inside the conditional; each item is written
          // through its own marshaller, and a null item as null.
          writer.writeList("medicines", medicines.value != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
            for (ActivityInfoInput item : medicines.value) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          } : null);
        }
        if (details.defined) {
          writer.writeString("details", details.value);
        }
        if (startTime.defined) {
          writer.writeString("startTime", startTime.value);
        }
        if (endTime.defined) {
          writer.writeString("endTime", endTime.value);
        }
        if (executedBy.defined) {
          // ID is a custom scalar, so it is written through CustomType.ID, which maps it to
          // String.
          writer.writeCustom("executedBy", CustomType.ID, executedBy.value);
        }
        if (medias.defined) {
          writer.writeList("medias", medias.value != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
            for (MediaInput item : medias.value) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          } : null);
        }
        // Required, so it is written without a defined check.
        writer.writeCustom("schoolId", CustomType.ID, schoolId);
        if (activityStudentGroups.defined) {
          // Same list pattern as medicines and medias: a null list writes null, and a null item
          // writes null.
          writer.writeList("activityStudentGroups", activityStudentGroups.value != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
            for (ActivityStudentGroup item : activityStudentGroups.value) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional list field: responseName activities (the alias) is read from the field
     * createActivities, with no arguments and no conditions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("activities", "createActivities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no list, since the field is optional.
     */
    public final List<Activity> activities;

    public Data(List<Activity> activities) {
      this.activities = activities;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Activity.Mapper is reused for every list item.
       */
      final Activity.Mapper activityMapper = new Activity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by activityMapper.
        final List<Activity> activities = reader.readList($responseFields[0], (ResponseReader.ListReader<Activity>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<Activity>) activityMapper::map));
        return new Data(activities);
      }
    }
  }

  public static class Activity {
    /**
     * __typename is required (optional is false) and id is optional; Mapper reads them by index,
     * so this order must not change.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public Activity(String __typename, String id) {
      // A response without __typename fails here with NullPointerException rather than producing a
      // partial Activity.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity> {

      @Override
      public Activity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField, which forCustomType
        // produces; the value arrives as a String per CustomType.ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Activity(__typename, id);
      }
    }
  }
}

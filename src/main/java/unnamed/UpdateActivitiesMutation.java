/*
 * GraphQL mutation that updates a set of activities for a school and reads back the type name and
 * id of each updated activity. The constructor null-checks every argument and freezes them in
 * Variables, which builds a name-to-value map and also marshals the same values to the request
 * writer; optional arguments wrapped in Input are sent only when defined. composeRequestBody hands
 * the whole operation to Apollo's OperationRequestBodyComposer, and responseFieldMapper returns a
 * DataMapper that reads the updateActivities list through UpdateActivityMapper into Data and
 * UpdateActivity value objects, whose toString and hashCode results are cached after first use.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

public final class UpdateActivitiesMutation implements Mutation<UpdateActivitiesMutation.Data, UpdateActivitiesMutation.Data, Operation.Variables> {

  /**
   * Whitespace is normalized once at class load; the variable names declared here have to match
   * the keys Variables writes and the variableName entries built in Data.
   */
  public static final String QUERY_DOCUMENT = QueryFormatterKt.normalizeWhitespace(""
      + "mutation UpdateActivities($activityIds: [ID]!, $activityInfo: ActivityInfoInput, $activitySubtype: ActivitySubtype, $activityType: ActivityType, $details: String, $endTime: String, $executedBy: ID, $medias: [MediaInput], $schoolId: ID!, $startTime: String, $pinned:Boolean) {\n"
      + "  updateActivities(activityIds: $activityIds, activityInfo: $activityInfo, activitySubtype: $activitySubtype, activityType: $activityType, details: $details, endTime: $endTime, executedBy: $executedBy, medias: $medias, schoolId: $schoolId, startTime: $startTime, pinned:$pinned) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Single shared name object reporting the operation name for every request.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "UpdateActivities";
    }
  };

  public final UpdateActivitiesMutation.Variables variables;

  public UpdateActivitiesMutation(List<String> activityIds,
      Input<ActivityInfoInput> activityInfo,
      Input<ActivitySubtype> activitySubtype,
      Input<ActivityType> activityType,
      Input<String> details, Input<String> endTime,
      Input<String> executedBy, Input<List<MediaInput>> medias,
      String schoolId, Input<String> startTime,
      Input<Boolean> pinned) {
    // These check the wrappers, not their contents: an undefined Input passes, while a null Input
    // fails here rather than later when Variables reads its defined flag.
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(activityInfo, "activityInfo == null");
    Utils.checkNotNull(activitySubtype, "activitySubtype == null");
    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(details, "details == null");
    Utils.checkNotNull(endTime, "endTime == null");
    Utils.checkNotNull(executedBy, "executedBy == null");
    Utils.checkNotNull(medias, "medias == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(pinned, "pinned == null");
    variables = new UpdateActivitiesMutation.Variables(activityIds, activityInfo, activitySubtype, activityType, details,
        endTime, executedBy, medias, schoolId, startTime, pinned);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags and the adapters are passed through unchanged; this class adds nothing to the
    // body itself.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Returns the same object; the cast only satisfies the interface's signature.
    return (UpdateActivitiesMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateActivitiesMutation.Data> responseFieldMapper() {
    // A new mapper on each call, each with its own UpdateActivityMapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public String operationId() {
    // Constant string, not derived from QUERY_DOCUMENT at runtime, so editing the document text
    // leaves it unchanged.
    return "d0f2002cc244a70ea7bbd5ab419b56405fcbc65a890fa96cf662c399936ff606";
  }

  /**
   * Immutable holder of the mutation's arguments, exposed two ways: valueMap for inspection and
   * marshaller for writing the request.
   */
  public static final class Variables extends Operation.Variables {
    public final List<String> activityIds;

    public final Input<ActivityInfoInput> activityInfo;

    public final Input<ActivitySubtype> activitySubtype;

    public final Input<ActivityType> activityType;

    public final Input<String> details;

    public final Input<String> endTime;

    public final Input<String> executedBy;

    public final Input<List<MediaInput>> medias;

    public final String schoolId;

    public final Input<String> startTime;

    public final Input<Boolean> pinned;

    /**
     * Insertion-ordered, so keys follow constructor order; transient, so Java serialization leaves
     * it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> activityIds,
        Input<ActivityInfoInput> activityInfo,
        Input<ActivitySubtype> activitySubtype,
        Input<ActivityType> activityType,
        Input<String> details, Input<String> endTime,
        Input<String> executedBy, Input<List<MediaInput>> medias,
        String schoolId, Input<String> startTime,
        Input<Boolean> pinned) {
      this.activityIds = activityIds;
      this.activityInfo = activityInfo;
      this.activitySubtype = activitySubtype;
      this.activityType = activityType;
      this.details = details;
      this.endTime = endTime;
      this.executedBy = executedBy;
      this.medias = medias;
      this.schoolId = schoolId;
      this.startTime = startTime;
      this.pinned = pinned;
      // Required values are always put; an optional value is put only when defined, so a defined
      // Input holding null appears as a key with a null value, while an undefined one is left out
      // entirely.
      this.valueMap.put("activityIds", activityIds);
      if (activityInfo.defined) {
        this.valueMap.put("activityInfo", activityInfo.value);
      }
      if (activitySubtype.defined) {
        this.valueMap.put("activitySubtype", activitySubtype.value);
      }
      if (activityType.defined) {
        this.valueMap.put("activityType", activityType.value);
      }
      if (details.defined) {
        this.valueMap.put("details", details.value);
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
      if (startTime.defined) {
        this.valueMap.put("startTime", startTime.value);
      }
      if (pinned.defined) {
        this.valueMap.put("pinned", pinned.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Reads only final fields, so the returned marshaller writes the same output each time it
      // runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // activityIds is always written, each element as the custom ID scalar; for an empty list
          // the loop writes no items.
          writer.writeList("activityIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : activityIds) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          });

          // A defined but null value is written as an explicit null, unlike an undefined Input,
          // which is not written at all.
          if (activityInfo.defined) {
            writer.writeObject("activityInfo", activityInfo.value != null ? new ActivityInfoMarshaller(activityInfo.value) : null);
          }

          if (activitySubtype.defined) {
            // Enum values go out as their rawValue() string rather than their Java constant name.
            writer.writeString("activitySubtype", activitySubtype.value != null ? activitySubtype.value.rawValue() : null);
          }

          if (activityType.defined) {
            writer.writeString("activityType", activityType.value != null ? activityType.value.rawValue() : null);
          }

          if (details.defined) {
            writer.writeString("details", details.value);
          }

          if (endTime.defined) {
            writer.writeString("endTime", endTime.value);
          }

          if (executedBy.defined) {
            writer.writeCustom("executedBy", CustomType.ID, executedBy.value != null ? executedBy.value : null);
          }

          if (medias.defined) {
            // A null list is written as an explicit null; otherwise each element is wrapped in
            // MediaInputMarshaller, and a null element becomes a null item.
            writer.writeList("medias", medias.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (MediaInput $item : medias.value) {
                  listItemWriter.writeObject($item != null ? new MediaInputMarshaller($item) : null);
                }
              }
            } : null);
          }

          // Required, so it is written unconditionally as the ID scalar.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);

          if (startTime.defined) {
            writer.writeString("startTime", startTime.value);
          }

          if (pinned.defined) {
            writer.writeBoolean("pinned", pinned.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response root holding the updateActivities list, which may be null because the field is
   * declared optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Each of the 11 arguments maps to a kind=Variable descriptor naming the same-named
      // operation variable, so the field's arguments refer to the request's variables rather than
      // to literal values; the initial capacity of 11 equals that count.
      Map<String, Object> arguments = new LinkedHashMap<>(11);
      Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
      activityIdsArgument.put("kind", "Variable");
      activityIdsArgument.put("variableName", "activityIds");
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
      Map<String, Object> activityInfoArgument = new LinkedHashMap<>(2);
      activityInfoArgument.put("kind", "Variable");
      activityInfoArgument.put("variableName", "activityInfo");
      arguments.put("activityInfo", Collections.unmodifiableMap(activityInfoArgument));
      Map<String, Object> activitySubtypeArgument = new LinkedHashMap<>(2);
      activitySubtypeArgument.put("kind", "Variable");
      activitySubtypeArgument.put("variableName", "activitySubtype");
      arguments.put("activitySubtype", Collections.unmodifiableMap(activitySubtypeArgument));
      Map<String, Object> activityTypeArgument = new LinkedHashMap<>(2);
      activityTypeArgument.put("kind", "Variable");
      activityTypeArgument.put("variableName", "activityType");
      arguments.put("activityType", Collections.unmodifiableMap(activityTypeArgument));
      Map<String, Object> detailsArgument = new LinkedHashMap<>(2);
      detailsArgument.put("kind", "Variable");
      detailsArgument.put("variableName", "details");
      arguments.put("details", Collections.unmodifiableMap(detailsArgument));
      Map<String, Object> endTimeArgument = new LinkedHashMap<>(2);
      endTimeArgument.put("kind", "Variable");
      endTimeArgument.put("variableName", "endTime");
      arguments.put("endTime", Collections.unmodifiableMap(endTimeArgument));
      Map<String, Object> executedByArgument = new LinkedHashMap<>(2);
      executedByArgument.put("kind", "Variable");
      executedByArgument.put("variableName", "executedBy");
      arguments.put("executedBy", Collections.unmodifiableMap(executedByArgument));
      Map<String, Object> mediasArgument = new LinkedHashMap<>(2);
      mediasArgument.put("kind", "Variable");
      mediasArgument.put("variableName", "medias");
      arguments.put("medias", Collections.unmodifiableMap(mediasArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> startTimeArgument = new LinkedHashMap<>(2);
      startTimeArgument.put("kind", "Variable");
      startTimeArgument.put("variableName", "startTime");
      arguments.put("startTime", Collections.unmodifiableMap(startTimeArgument));
      Map<String, Object> pinnedArgument = new LinkedHashMap<>(2);
      pinnedArgument.put("kind", "Variable");
      pinnedArgument.put("variableName", "pinned");
      arguments.put("pinned", Collections.unmodifiableMap(pinnedArgument));
      // The single entry sits at index 0, which is the index DataMapper reads by.
      $responseFields = new ResponseField[] {
        ResponseField.forList("updateActivities", "updateActivities", Collections.unmodifiableMap(arguments), true,
            Collections.emptyList())
      };
    }

    public final List<UpdateActivitiesMutation.UpdateActivity> updateActivities;

    /**
     * Caches the string; volatile so a computed value is visible to other threads, though two
     * threads may each compute it once.
     */
    public transient volatile String $toString;

    /**
     * Kept beside a separate flag because a computed hash may itself be 0.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<UpdateActivitiesMutation.UpdateActivity> updateActivities) {
      this.updateActivities = updateActivities;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateActivities=" + updateActivities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison; two Data objects with null lists are equal.
        return (this.updateActivities == null ? that.updateActivities == null : this.updateActivities.equals(that.updateActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting at 1 and multiplying by 1000003 gives 1000003 XOR the list's hash, or 1000003 for
      // a null list; computed once, then reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateActivities == null) ? 0 : updateActivities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object: the updateActivities list, with each item read as a nested object and
     * delegated to UpdateActivityMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      public final UpdateActivitiesMutation.UpdateActivity.UpdateActivityMapper activityFieldMapper = new UpdateActivitiesMutation.UpdateActivity.UpdateActivityMapper();

      @Override
      public Object map(ResponseReader reader) {
        // The list is looked up through $responseFields[0], so that entry's position in the static
        // array matters.
        final List<UpdateActivitiesMutation.UpdateActivity> updateActivities = reader.readList($responseFields[0], new ResponseReader.ListReader<UpdateActivitiesMutation.UpdateActivity>() {
          @Override
          public UpdateActivitiesMutation.UpdateActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateActivitiesMutation.UpdateActivity>() {
              @Override
              public UpdateActivitiesMutation.UpdateActivity read(ResponseReader reader) {
                return activityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(updateActivities);
      }
    }
  }

  /**
   * One updated activity from the response: __typename is required, while id may be null.
   */
  public static class UpdateActivity {
    /**
     * Order fixes the indexes UpdateActivityMapper uses: 0 is __typename, a non-optional string,
     * and 1 is id, an optional custom ID scalar.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateActivity(String __typename, String id) {
      // Rejecting a null __typename lets equals and hashCode call its methods without null checks.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateActivity{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateActivity) {
        UpdateActivity that = (UpdateActivity) o;
        // Compares __typename directly and id null-safely, so two activities with null ids but
        // equal type names are equal.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1 * 1000003) XOR typename hash) * 1000003 XOR id hash, with a null id counted
      // as 0; the flag records that it is cached even when the result is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateActivityMapper implements ResponseFieldMapper<UpdateActivity> {
      @Override
      public UpdateActivity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to CustomTypeField is required by readCustomType, and the result is cast to
        // String, so the ID scalar has to be read back as a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new UpdateActivity(__typename, id);
      }
    }
  }
}

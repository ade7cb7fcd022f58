/*
 * Declares one GraphQL query, named Activities, that takes an optional list of activity ids and a
 * required school id, and turns its JSON response into Java value objects with final fields.
 * ActivitiesQuery carries the query text, a fixed operation id and a Variables object. Request
 * bodies are built by OperationRequestBodyComposer from this query. Variables.marshaller writes
 * activityIds only when its Input is defined, then schoolId. On the way back, responseFieldMapper
 * supplies a DataMapper, which reads the activities list and hands each item down a tree of
 * per-type mappers. Each mapper reads its own static fields array by index and calls a positional
 * constructor. Every value class rejects a null __typename, caches toString and hashCode in
 * volatile fields on first use, and compares field by field with null-aware equals.
 */
package unnamed;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import okio.ByteString;
import org.threeten.bp.LocalDateTime;

/**
 * Acts as both the request description and the response parser for one query. Data is used as both
 * the parsed type and the wrapped type, which is why wrapData can hand its argument back
 * untouched. The only per-instance state is the Variables object. The query text, the operation
 * name and the operation id are static or constant, so two instances differ only in the variables
 * they carry.
 */
public final class ActivitiesQuery implements QueryOperation<ActivitiesQuery.Data, ActivitiesQuery.Data, Operation.Variables> {
  /**
   * A fixed literal, passed once through QueryDocumentMinifier.minify when the class is
   * initialized; queryDocument() returns that result. Every selection set here has a matching
   * fields array in the class for that level, with __typename first. Each mapper reads those arrays
   * by index, so a field added or removed here must be added or removed there too.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query Activities($activityIds: [ID!], $schoolId: ID!) {\n"
      + "  activities(activityIds: $activityIds, schoolId: $schoolId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    activityHash\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileThumbnail\n"
      + "      isSick\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    activityType\n"
      + "    activitySubtype\n"
      + "    activityInfo {\n"
      + "      __typename\n"
      + "      color\n"
      + "      doseCount\n"
      + "      dose {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      feedType\n"
      + "      foodServings\n"
      + "      medicineType\n"
      + "      name\n"
      + "      purpose\n"
      + "      side\n"
      + "      texture\n"
      + "      volume {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      frequency {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      duration {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      weight {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      height {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      temperature {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      inventory {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "    details\n"
      + "    medias {\n"
      + "      __typename\n"
      + "      id\n"
      + "      thumbnail\n"
      + "      mediaType\n"
      + "      url\n"
      + "      hlsVideo\n"
      + "    }\n"
      + "    startTime\n"
      + "    endTime\n"
      + "    executorType\n"
      + "    executedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "      profileThumbnail\n"
      + "    }\n"
      + "    requestedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "      profileThumbnail\n"
      + "    }\n"
      + "    medicines {\n"
      + "      __typename\n"
      + "      name\n"
      + "      purpose\n"
      + "      medicineType\n"
      + "      dose {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      duration {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      frequency {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      volume {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      times\n"
      + "      startDate\n"
      + "      endDate\n"
      + "      schedules {\n"
      + "        __typename\n"
      + "        date\n"
      + "        times {\n"
      + "          __typename\n"
      + "          done\n"
      + "          time\n"
      + "          activityId\n"
      + "          executedTime\n"
      + "          executedBy {\n"
      + "            __typename\n"
      + "            name\n"
      + "            profileThumbnail\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    cancel {\n"
      + "      __typename\n"
      + "      canceledBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      canceledAt\n"
      + "      canceledRemarks\n"
      + "      approvedAt\n"
      + "      approvedBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    pinned\n"
      + "    created\n"
      + "  }\n"
      + "}");

  /**
   * One instance is shared by every ActivitiesQuery and returned by name(). The string it gives
   * matches the operation name written after the word query at the start of queryDocument.
   * Renaming one without the other leaves the reported name and the document out of step.
   */
  public static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "Activities";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() returns this same object typed
   * only as Operation.Variables. Code outside therefore sees the base type unless it casts back to
   * ActivitiesQuery.Variables to reach activityIds and schoolId directly.
   */
  public final ActivitiesQuery.Variables variables;

  /**
   * Both arguments pass through Utils.checkNotNull before Variables is built. activityIds must be a
   * non-null holder in any case, because the Variables constructor reads activityIds.defined right
   * away. Whether a list is sent is decided separately by that flag.
   */
  public ActivitiesQuery(Input<List<String>> activityIds, String schoolId) {
    // A null schoolId or a null activityIds holder stops construction here with the message shown,
    // before any Variables object is made. A constructed query therefore always holds both values.
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    variables = new ActivitiesQuery.Variables(activityIds, schoolId);
  }


  @Override
  public OperationName name() {
    // Returns the static instance rather than a new one, so every ActivitiesQuery reports the very
    // same OperationName object.
    return operation;
  }

  @Override
  public String queryDocument() {
    // Returns the static minified text, not a per-instance copy. The document does not depend on
    // the variables, which travel separately through variables() and the marshaller.
    return queryDocument;
  }

  @Override
  public ActivitiesQuery.Data wrapData(ActivitiesQuery.Data data) {
    // Identity mapping. The parsed Data is already the type callers receive, so no conversion or
    // copy happens here.
    return data;
  }

  @Override
  public ResponseFieldMapper<ActivitiesQuery.Data> responseFieldMapper() {
    // Creates a fresh DataMapper on each call, and with it a fresh ActivityMapper and the whole
    // tree of child mappers beneath it. None of these mappers keeps values from a response. Their
    // only fields are final references to their child mappers.
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    // Returns the same Variables object on every call. Its valueMap and its marshaller output are
    // settled once its constructor has run.
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery, ScalarTypeAdapters context) {
    // Hands this query and the three arguments straight to OperationRequestBodyComposer.compose
    // without inspecting them. What ends up in the body is worked out there, from the two flags
    // and from what this object exposes through name(), queryDocument(), variables() and
    // operationId().
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, context);
  }

  @Override
  public String operationId() {
    // Returns one fixed string for every instance, whatever the variables hold. Nothing in this
    // file derives it from queryDocument or recomputes it when the query text changes.
    return "4583a2e3d1dc55ea0a12b91f827da93f791e9312946ed13d114612e77652c70e";
  }

  /**
   * Holds the two query arguments and exposes them in two forms: an ordered map through
   * valueMap(), and a streaming write through marshaller(). Both forms come from the same two
   * final fields. In both, the activityIds.defined flag decides whether activityIds appears at
   * all.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * An Input holder rather than a bare list, so three cases can be told apart. Not defined means
     * the variable is left out. Defined with a null value means it is written as null. Defined
     * with a list means it is written as a list of IDs, which may be empty.
     */
    public final Input<List<String>> activityIds;

    /**
     * The null check for this value is made in the ActivitiesQuery constructor, not in this class.
     * Code that builds Variables directly bypasses that check.
     */
    public final String schoolId;

    /**
     * A LinkedHashMap, so iteration follows insertion order. Marked transient, so Java
     * serialization, where it is used, leaves it out. It is filled only by the constructor. The
     * field itself is public and the map is mutable, but valueMap() hands out only an unmodifiable
     * view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores both arguments as given and fills valueMap once. Nothing changes it later, so
     * valueMap() and marshaller() always reflect the values passed here.
     */
    public Variables(Input<List<String>> activityIds, String schoolId) {
      this.activityIds = activityIds;
      this.schoolId = schoolId;
      // activityIds.defined decides whether the key exists at all. When it is false the map has no
      // "activityIds" entry, and marshaller() below writes nothing for it. schoolId is added in
      // every case. The order of the puts fixes the iteration order of valueMap: activityIds first,
      // then schoolId.
      if (activityIds.defined) {
        this.valueMap.put("activityIds", activityIds.value);
      }
      this.valueMap.put("schoolId", schoolId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new anonymous marshaller. It reads activityIds and schoolId from this
      // Variables when marshal runs, not when the marshaller is created. Because both fields are
      // final, the output is the same either way. Any IOException thrown by the writer propagates
      // out of marshal unchanged.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (activityIds.defined) {
            // When activityIds.defined is set but activityIds.value is null, the writer still gets
            // the name "activityIds", paired with null. That is a different outcome from leaving
            // the variable out, which happens only when activityIds.defined is false.
            writer.writeList("activityIds", activityIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Writes the items in list order, each as a CustomType.ID value. An empty list
                // still produces an activityIds entry with no items. That outcome differs from
                // both the null-value case and the undefined case. Variables.this names the
                // enclosing Variables from inside the nested anonymous classes.
                for (String $item : Variables.this.activityIds.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          // Written after activityIds, so the writer sees the two variables in the same order as
          // valueMap holds them. schoolId is written in every case as a CustomType.ID value.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the backing map in an unmodifiable view, so a caller's put or remove throws
      // UnsupportedOperationException. The view reads through to the backing map, which nothing
      // changes after the constructor. Example: with activityIds undefined and schoolId "s1", the
      // view holds exactly one entry, schoolId mapped to "s1".
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the response, holding a single activities list. It implements Operation.Data so
   * that the query can name it as both its data type and its wrapped type.
   */
  public static class Data implements Operation.Data {
    /**
     * Assigned exactly once, in the static block below, because building its argument map takes
     * several statements. It holds one entry, at index 0.
     */
    public static final ResponseField[] fields;

    // The field's arguments are bound to the query variables
    static {
      // Sized for two entries, activityIds and schoolId. Insertion order puts activityIds first,
      // matching the argument order of the activities field in queryDocument.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
      // Each argument is described by a small map: kind Variable plus the variable's name, rather
      // than a literal value. The names used here refer by name to the same variables that
      // Variables puts into valueMap, so a renamed variable has to change in both places.
      activityIdsArgument.put("kind", "Variable");
      activityIdsArgument.put("variableName", "activityIds");
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
      // schoolId gets the same two-entry shape, pointing at the schoolId variable. Each inner map
      // is wrapped unmodifiable at the moment it is stored in arguments.
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      // The single entry sits at index 0, which DataMapper reads as fields[0]. The argument map is
      // wrapped unmodifiable before it goes to ResponseField.forList, so nothing can change the
      // shared static definition through that map.
      fields = new ResponseField[] {
              ResponseField.forList("activities", "activities", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Null when the response carries no list here, since its field entry is built with true in the
     * nullability slot. When present, it holds one Activity2 per list item, each built by
     * ActivityMapper.
     */
    public final java.util.List<Activity2> activities;

    /**
     * Filled on the first toString call and returned from then on. volatile makes a string stored
     * by one thread visible to others. Two threads racing may each build the text, and both get
     * the same result as long as the list itself is not changed in between.
     */
    public transient volatile String $toString;

    /**
     * Holds the cached hash once $hashCodeMemoized is true. It cannot signal a filled cache by
     * itself, because 0 is also a possible hash value.
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode is stored. A thread that reads true from this volatile flag
     * therefore also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list exactly as given, with no null check and no copy. The caches above stay
     * empty until toString or hashCode is first called.
     */
    public Data(java.util.List<Activity2> activities) {
      this.activities = activities;
    }

    @Override
    public String toString() {
      // Builds the text once. Example: with activities null, the result is Data{activities=null}.
      // With a list, the list's own toString supplies the part after the equals sign, and it calls
      // Activity2.toString on each element.
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Data{");
        $sb.append("activities=");
        $sb.append(activities);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only the list, with a null-aware test. List equality runs element by element
      // through Activity2.equals, so two Data objects are equal when their activities match in
      // order and content. A null list and an empty list are not equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then cached. Worked example: with activities null, h becomes 1 times
      // 1000003, XOR 0, giving 1000003. With an empty list, whose hashCode is 1 under the List
      // contract, h is 1000003 XOR 1, which is 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only fields[0] of Data.fields. Everything below the list is delegated to
     * Activity2.ActivityMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Activity2.ActivityMapper activityMapper = new Activity2.ActivityMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list at fields[0]. Each element goes through listItemReader.readObject and then
        // the single activityMapper held here, so all items of one response share it.
        return new Data(reader.readList(fields[0], new ResponseReader.ListReader<Activity2>() {
          @Override
          public Activity2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Activity2>() {
              @Override
              public Activity2 read(ResponseReader reader) {
                // Forwards to the shared mapper. The reader passed in belongs to this one list
                // item, so ActivityMapper reads Activity2.fields against it.
                return activityMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One activity in the response. All fields except __typename may be null. startTime, endTime and
   * created are LocalDateTime values, while other date-like values in this file stay strings.
   */
  public static class Activity2 {
    /**
     * Nineteen entries, indices 0 to 18, in the order ActivityMapper reads them and in the order
     * of the selection under activities in queryDocument. Only __typename is built with false in
     * the nullability slot, and every other entry has true. Inserting an entry shifts every later
     * index, so each read in ActivityMapper from that point on must be renumbered with it.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("activityHash", "activityHash", null, true, Collections.emptyList()),
            ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
            ResponseField.forObject("class", "class", null, true, Collections.emptyList()),
            ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList()),
            ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.emptyList()),
            ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList()),
            ResponseField.forString("details", "details", null, true, Collections.emptyList()),
            ResponseField.forList("medias", "medias", null, true, Collections.emptyList()),
            ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
            ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
            ResponseField.forString("executorType", "executorType", null, true, Collections.emptyList()),
            ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList()),
            ResponseField.forObject("requestedBy", "requestedBy", null, true, Collections.emptyList()),
            ResponseField.forList("medicines", "medicines", null, true, Collections.emptyList()),
            ResponseField.forObject("cancel", "cancel", null, true, Collections.emptyList()),
            ResponseField.forBoolean("pinned", "pinned", null, true, Collections.emptyList()),
            ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String activityHash;

    public final Student2 student;

    /**
     * Named class_ because class is a Java keyword. The response key stays class, read through
     * fields[4], and toString labels this value class_.
     */
    public final Class_ class_;

    /**
     * An enum in Java, although the response carries a string. ActivityMapper converts it with
     * ActivityType.safeValueOf and leaves it null when the string is null. activitySubtype and
     * executorType follow the same scheme with their own enums.
     */
    public final ActivityType activityType;

    public final ActivitySubtype activitySubtype;

    public final ActivityInfo activityInfo;

    public final String details;

    /**
     * One Media per item of the medias list. Null when the response has no list.
     */
    public final java.util.List<Media> medias;

    /**
     * A LocalDateTime from the ThreeTen backport, which carries no zone or offset. The value comes
     * from the NAIVEDATETIME custom type, and endTime and created come the same way.
     */
    public final LocalDateTime startTime;

    public final LocalDateTime endTime;

    public final ExecutorType executorType;

    /**
     * executedBy and requestedBy use different classes even though both have the same three
     * fields. ExecutedBy here is also a different class from ExecutedBy1 under Time. Because each
     * equals tests instanceof its own class, a value from one place never equals a value from
     * another.
     */
    public final ExecutedBy executedBy;

    public final RequestedBy requestedBy;

    /**
     * Medicine items, each with its own dose, duration, frequency and volume types (Dose1,
     * Duration1, Frequency1, Volume1) rather than the Info types that ActivityInfo uses.
     */
    public final java.util.List<Medicine> medicines;

    /**
     * Null when the response has no cancel object for this activity.
     */
    public final Cancel cancel;

    /**
     * A Boolean, so an absent value stays null. equals and hashCode keep null apart from FALSE.
     */
    public final Boolean pinned;

    public final LocalDateTime created;

    /**
     * Lazily filled text, volatile so that one thread's result is seen by others. All nineteen
     * values feed it, so the first call also walks every nested object and list below this
     * activity.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Positional. Nineteen parameters in the same order as fields. The lists it receives are
     * stored without copying.
     */
    public Activity2(String __typename, String id,
        String activityHash, Student2 student, Class_ class_,
        ActivityType activityType, ActivitySubtype activitySubtype,
        ActivityInfo activityInfo, String details,
        java.util.List<Media> medias, LocalDateTime startTime,
        LocalDateTime endTime, ExecutorType executorType,
        ExecutedBy executedBy, RequestedBy requestedBy,
        java.util.List<Medicine> medicines, Cancel cancel,
        Boolean pinned, LocalDateTime created) {
      // __typename is the one value passed through Utils.checkNotNull in this constructor. equals
      // and hashCode call __typename.equals and __typename.hashCode with no null check, so they
      // need it to be non-null. Every other field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.activityHash = activityHash;
      this.student = student;
      this.class_ = class_;
      this.activityType = activityType;
      this.activitySubtype = activitySubtype;
      this.activityInfo = activityInfo;
      this.details = details;
      this.medias = medias;
      this.startTime = startTime;
      this.endTime = endTime;
      this.executorType = executorType;
      this.executedBy = executedBy;
      this.requestedBy = requestedBy;
      this.medicines = medicines;
      this.cancel = cancel;
      this.pinned = pinned;
      this.created = created;
    }

    @Override
    public String toString() {
      // Built once and cached. The prefix printed is Activity, not Activity2, and the Class_ value
      // is labeled class_.
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Activity{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("id=");
        $sb.append(id);
        $sb.append(", ");
        $sb.append("activityHash=");
        $sb.append(activityHash);
        $sb.append(", ");
        $sb.append("student=");
        $sb.append(student);
        $sb.append(", ");
        $sb.append("class_=");
        $sb.append(class_);
        $sb.append(", ");
        $sb.append("activityType=");
        $sb.append(activityType);
        $sb.append(", ");
        $sb.append("activitySubtype=");
        $sb.append(activitySubtype);
        $sb.append(", ");
        $sb.append("activityInfo=");
        $sb.append(activityInfo);
        $sb.append(", ");
        $sb.append("details=");
        $sb.append(details);
        $sb.append(", ");
        $sb.append("medias=");
        $sb.append(medias);
        $sb.append(", ");
        $sb.append("startTime=");
        $sb.append(startTime);
        $sb.append(", ");
        $sb.append("endTime=");
        $sb.append(endTime);
        $sb.append(", ");
        $sb.append("executorType=");
        $sb.append(executorType);
        $sb.append(", ");
        $sb.append("executedBy=");
        $sb.append(executedBy);
        $sb.append(", ");
        $sb.append("requestedBy=");
        $sb.append(requestedBy);
        $sb.append(", ");
        $sb.append("medicines=");
        $sb.append(medicines);
        $sb.append(", ");
        $sb.append("cancel=");
        $sb.append(cancel);
        $sb.append(", ");
        $sb.append("pinned=");
        $sb.append(pinned);
        $sb.append(", ");
        $sb.append("created=");
        $sb.append(created);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity2) {
        Activity2 that = (Activity2) o;
        // Compares __typename first without a null check, then each remaining field with a
        // null-aware test, and stops at the first difference. Nested objects and lists compare
        // through their own equals, so equality reaches down to the leaf classes such as
        // ExecutedBy1. LocalDateTime values compare by value.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
         && ((this.activityType == null) ? (that.activityType == null) : this.activityType.equals(that.activityType))
         && ((this.activitySubtype == null) ? (that.activitySubtype == null) : this.activitySubtype.equals(that.activitySubtype))
         && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
         && ((this.executorType == null) ? (that.executorType == null) : this.executorType.equals(that.executorType))
         && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy))
         && ((this.requestedBy == null) ? (that.requestedBy == null) : this.requestedBy.equals(that.requestedBy))
         && ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines))
         && ((this.cancel == null) ? (that.cancel == null) : this.cancel.equals(that.cancel))
         && ((this.pinned == null) ? (that.pinned == null) : this.pinned.equals(that.pinned))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the nineteen fields in field order: multiply by 1000003, then XOR in the field's
      // hash, or 0 for null. int arithmetic wraps silently. For instance, 1000003 times 1000003 is
      // 1000006000009, which as an int is -721379959. The result is cached, so later calls return
      // the value computed from the fields at the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (activityHash == null) ? 0 : activityHash.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (class_ == null) ? 0 : class_.hashCode();
        h *= 1000003;
        h ^= (activityType == null) ? 0 : activityType.hashCode();
        h *= 1000003;
        h ^= (activitySubtype == null) ? 0 : activitySubtype.hashCode();
        h *= 1000003;
        h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= (medias == null) ? 0 : medias.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (executorType == null) ? 0 : executorType.hashCode();
        h *= 1000003;
        h ^= (executedBy == null) ? 0 : executedBy.hashCode();
        h *= 1000003;
        h ^= (requestedBy == null) ? 0 : requestedBy.hashCode();
        h *= 1000003;
        h ^= (medicines == null) ? 0 : medicines.hashCode();
        h *= 1000003;
        h ^= (cancel == null) ? 0 : cancel.hashCode();
        h *= 1000003;
        h ^= (pinned == null) ? 0 : pinned.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one instance of each child mapper needed below an activity. They are created together
     * with this mapper and reused for every activity it maps.
     */
    public static final class ActivityMapper implements ResponseFieldMapper<Activity2> {
      public final Student2.StudentMapper studentMapper = new Student2.StudentMapper();

      public final Class_.ClassMapper class_Mapper = new Class_.ClassMapper();

      public final ActivityInfo.ActivityInfoMapper activityInfoMapper = new ActivityInfo.ActivityInfoMapper();

      public final Media.MediaMapper mediaMapper = new Media.MediaMapper();

      public final ExecutedBy.ExecutedByMapper executedByMapper = new ExecutedBy.ExecutedByMapper();

      public final RequestedBy.RequestedByMapper requestedByMapper = new RequestedBy.RequestedByMapper();

      public final Medicine.MedicineMapper medicineMapper = new Medicine.MedicineMapper();

      public final Cancel.CancelMapper cancelMapper = new Cancel.CancelMapper();

      @Override
      public Activity2 map(ResponseReader reader) {
        // Read first and passed to the constructor, where a null value makes construction fail.
        // Every other value read below may be null.
        String __typename = reader.readString(fields[0]);
        // The cast needs the entry at fields[1] to be a ResponseField.CustomTypeField, or it throws
        // ClassCastException. The same cast is made for fields[10], fields[11] and fields[18].
        // These four are the entries built with ResponseField.forCustomType and a CustomType.
        String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        String activityHash = reader.readString(fields[2]);
        // The ObjectReader only forwards to studentMapper. StudentMapper then indexes
        // Student2.fields, not Activity2.fields, against the reader it is handed.
        Student2 student = reader.readObject(fields[3], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return studentMapper.map(reader);
          }
        });
        Class_ class_ = reader.readObject(fields[4], new ResponseReader.ObjectReader<Class_>() {
          @Override
          public Class_ read(ResponseReader reader) {
            return class_Mapper.map(reader);
          }
        });
        String activityTypeValue = reader.readString(fields[5]);
        // The null test keeps an absent value null, so only a non-null string ever reaches
        // safeValueOf. activitySubtype and executorType follow the same pattern below.
        ActivityType activityType = activityTypeValue != null ? ActivityType.safeValueOf(activityTypeValue) : null;
        String activitySubtypeValue = reader.readString(fields[6]);
        ActivitySubtype activitySubtype = activitySubtypeValue != null ? ActivitySubtype.safeValueOf(activitySubtypeValue) : null;
        // activityInfo brings the largest subtree. ActivityInfoMapper reads eighteen entries,
        // eight of them nested unit-and-value objects.
        ActivityInfo activityInfo = reader.readObject(fields[7], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoMapper.map(reader);
          }
        });
        String details = reader.readString(fields[8]);
        // medias and medicines are lists of objects: each item goes through
        // listItemReader.readObject and then the matching child mapper. The constructor stores the
        // list without a check, so a null list stays null.
        java.util.List<Media> medias = reader.readList(fields[9], new ResponseReader.ListReader<Media>() {
          @Override
          public Media read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media>() {
              @Override
              public Media read(ResponseReader reader) {
                return mediaMapper.map(reader);
              }
            });
          }
        });
        // The value read for a NAIVEDATETIME field is cast to LocalDateTime, so the reader must return a LocalDateTime
        // for that custom type or the cast throws ClassCastException. endTime and created below
        // rely on the same rule.
        LocalDateTime startTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[10]);
        LocalDateTime endTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[11]);
        String executorTypeValue = reader.readString(fields[12]);
        ExecutorType executorType = executorTypeValue != null ? ExecutorType.safeValueOf(executorTypeValue) : null;
        // executedBy and requestedBy use separate mappers, although both read the same three
        // entries: __typename, name and profileThumbnail. They need separate mappers because they
        // build different classes.
        ExecutedBy executedBy = reader.readObject(fields[13], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByMapper.map(reader);
          }
        });
        RequestedBy requestedBy = reader.readObject(fields[14], new ResponseReader.ObjectReader<RequestedBy>() {
          @Override
          public RequestedBy read(ResponseReader reader) {
            return requestedByMapper.map(reader);
          }
        });
        java.util.List<Medicine> medicines = reader.readList(fields[15], new ResponseReader.ListReader<Medicine>() {
          @Override
          public Medicine read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Medicine>() {
              @Override
              public Medicine read(ResponseReader reader) {
                return medicineMapper.map(reader);
              }
            });
          }
        });
        // cancel nests two further objects, canceledBy and approvedBy. Each of them is read by its
        // own mapper, held inside CancelMapper.
        Cancel cancel = reader.readObject(fields[16], new ResponseReader.ObjectReader<Cancel>() {
          @Override
          public Cancel read(ResponseReader reader) {
            return cancelMapper.map(reader);
          }
        });
        // readBoolean yields a Boolean, so an absent value stays null rather than becoming false.
        Boolean pinned = reader.readBoolean(fields[17]);
        LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[18]);
        // Arguments are positional and must follow the constructor's parameter order. Several
        // neighbours share a type: activityHash and details are both String, and startTime and
        // endTime are both LocalDateTime. Swapping them would still compile.
        return new Activity2(__typename, id, activityHash, student, class_, activityType, activitySubtype,
                 activityInfo, details, medias, startTime, endTime, executorType, executedBy, requestedBy,
                 medicines, cancel, pinned, created);
      }
    }
  }

  /**
   * A student as seen from one activity: id, name, profileThumbnail and an isSick flag. Five
   * entries, indices 0 to 4, read in that order by StudentMapper.
   */
  public static class Student2 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileThumbnail;

    /**
     * A Boolean rather than a boolean, so an absent flag stays null. That null is distinct from
     * FALSE in equals and hashCode.
     */
    public final Boolean isSick;

    /**
     * Caches toString. All five values are Strings or a Boolean, both immutable, so once built the
     * cached text matches the object for its whole life.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student2(String __typename, String id, String name,
        String profileThumbnail, Boolean isSick) {
      // Only __typename is checked. id, name, profileThumbnail and isSick are stored as given,
      // null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Student, not Student2.
        $sb.append("Student{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("id=");
        $sb.append(id);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("profileThumbnail=");
        $sb.append(profileThumbnail);
        $sb.append(", ");
        $sb.append("isSick=");
        $sb.append(isSick);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        // Two students are equal only when all five values match. The id alone does not decide
        // equality, so the same id with a different name compares unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-XOR fold over five values, cached after the first call. isSick
      // contributes 1231 for TRUE and 1237 for FALSE through Boolean.hashCode, and 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        // Java evaluates arguments left to right, so the reader is asked in index order, 0 to 4.
        // The id cast needs fields[1] to be the CustomTypeField built with CustomType.ID.
        return new Student2(reader.readString(fields[0]),
                 (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]),
                 reader.readString(fields[2]),
                 reader.readString(fields[3]),
                 reader.readBoolean(fields[4]));
      }
    }
  }

  /**
   * The object reached through the response key class. Three entries, indices 0 to 2: __typename,
   * an ID and a name.
   */
  public static class Class_ {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. id and name may be null.
     */
    public Class_(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Class, not Class_.
        $sb.append("Class{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("id=");
        $sb.append(id);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class_) {
        Class_ that = (Class_) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClassMapper implements ResponseFieldMapper<Class_> {
      @Override
      public Class_ map(ResponseReader reader) {
        // Reads index 0, then the ID cast at index 1, then name at index 2, in argument order.
        return new Class_(reader.readString(fields[0]),
                 (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]),
                 reader.readString(fields[2]));
      }
    }
  }

  /**
   * Measurement and detail values for one activity. Five of its strings become enums: color,
   * feedType, medicineType, side and texture. Three stay plain strings: foodServings, name and
   * purpose. doseCount is an Integer, and the remaining eight are unit-and-value objects.
   */
  public static class ActivityInfo {
    /**
     * Indices 0 to 17, in the order of the activityInfo selection in queryDocument. The object
     * entries come in the order dose, volume, frequency, duration, weight, height, temperature,
     * inventory. That differs from the dose, duration, frequency, volume order in Medicine.fields,
     * so indices cannot be copied between the two.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("color", "color", null, true, Collections.emptyList()),
            ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()),
            ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
            ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()),
            ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()),
            ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
            ResponseField.forString("side", "side", null, true, Collections.emptyList()),
            ResponseField.forString("texture", "texture", null, true, Collections.emptyList()),
            ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),
            ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
            ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
            ResponseField.forObject("weight", "weight", null, true, Collections.emptyList()),
            ResponseField.forObject("height", "height", null, true, Collections.emptyList()),
            ResponseField.forObject("temperature", "temperature", null, true, Collections.emptyList()),
            ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Color color;

    public final Integer doseCount;

    /**
     * dose, volume, frequency and duration here use the Info classes. The same names under
     * Medicine use Dose1, Volume1, Frequency1 and Duration1, which never compare equal to these.
     */
    public final InfoDose dose;

    public final FeedType feedType;

    /**
     * Kept as a String. Unlike feedType, it gets no enum conversion in ActivityInfoMapper.
     */
    public final String foodServings;

    public final MedicineType medicineType;

    public final String name;

    public final String purpose;

    public final SideType side;

    public final TextureType texture;

    public final InfoVolume volume;

    public final InfoFrequency frequency;

    public final InfoDuration duration;

    public final Weight weight;

    public final Height height;

    public final Temperature temperature;

    public final Inventory inventory;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityInfo(String __typename, Color color,
        Integer doseCount, InfoDose dose, FeedType feedType,
        String foodServings, MedicineType medicineType,
        String name, String purpose, SideType side,
        TextureType texture, InfoVolume volume, InfoFrequency frequency,
        InfoDuration duration, Weight weight, Height height,
        Temperature temperature, Inventory inventory) {
      // Only __typename is checked. The other seventeen values, the eight nested objects included,
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.doseCount = doseCount;
      this.dose = dose;
      this.feedType = feedType;
      this.foodServings = foodServings;
      this.medicineType = medicineType;
      this.name = name;
      this.purpose = purpose;
      this.side = side;
      this.texture = texture;
      this.volume = volume;
      this.frequency = frequency;
      this.duration = duration;
      this.weight = weight;
      this.height = height;
      this.temperature = temperature;
      this.inventory = inventory;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // Built once, with the prefix ActivityInfo. Nested objects print through their own
        // toString, for example Dose{...} for InfoDose.
        $sb.append("ActivityInfo{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("color=");
        $sb.append(color);
        $sb.append(", ");
        $sb.append("doseCount=");
        $sb.append(doseCount);
        $sb.append(", ");
        $sb.append("dose=");
        $sb.append(dose);
        $sb.append(", ");
        $sb.append("feedType=");
        $sb.append(feedType);
        $sb.append(", ");
        $sb.append("foodServings=");
        $sb.append(foodServings);
        $sb.append(", ");
        $sb.append("medicineType=");
        $sb.append(medicineType);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("purpose=");
        $sb.append(purpose);
        $sb.append(", ");
        $sb.append("side=");
        $sb.append(side);
        $sb.append(", ");
        $sb.append("texture=");
        $sb.append(texture);
        $sb.append(", ");
        $sb.append("volume=");
        $sb.append(volume);
        $sb.append(", ");
        $sb.append("frequency=");
        $sb.append(frequency);
        $sb.append(", ");
        $sb.append("duration=");
        $sb.append(duration);
        $sb.append(", ");
        $sb.append("weight=");
        $sb.append(weight);
        $sb.append(", ");
        $sb.append("height=");
        $sb.append(height);
        $sb.append(", ");
        $sb.append("temperature=");
        $sb.append(temperature);
        $sb.append(", ");
        $sb.append("inventory=");
        $sb.append(inventory);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityInfo) {
        ActivityInfo that = (ActivityInfo) o;
        // Compares all eighteen values. Enums compare by identity through Enum.equals, Integer by
        // value, and nested objects deeply through their own equals.
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
         && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
         && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
         && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
         && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds eighteen values in field order. Integer.hashCode is the int itself, so doseCount 3
      // contributes 3 in its round. A null doseCount contributes 0, the same as doseCount 0, but
      // equals still tells the two apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (doseCount == null) ? 0 : doseCount.hashCode();
        h *= 1000003;
        h ^= (dose == null) ? 0 : dose.hashCode();
        h *= 1000003;
        h ^= (feedType == null) ? 0 : feedType.hashCode();
        h *= 1000003;
        h ^= (foodServings == null) ? 0 : foodServings.hashCode();
        h *= 1000003;
        h ^= (medicineType == null) ? 0 : medicineType.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (purpose == null) ? 0 : purpose.hashCode();
        h *= 1000003;
        h ^= (side == null) ? 0 : side.hashCode();
        h *= 1000003;
        h ^= (texture == null) ? 0 : texture.hashCode();
        h *= 1000003;
        h ^= (volume == null) ? 0 : volume.hashCode();
        h *= 1000003;
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (inventory == null) ? 0 : inventory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one mapper per nested object type, eight in all. They are reused for every ActivityInfo
     * this mapper reads.
     */
    public static final class ActivityInfoMapper implements ResponseFieldMapper<ActivityInfo> {
      public final InfoDose.DoseMapper doseMapper = new InfoDose.DoseMapper();

      public final InfoVolume.VolumeMapper volumeMapper = new InfoVolume.VolumeMapper();

      public final InfoFrequency.FrequencyMapper frequencyMapper = new InfoFrequency.FrequencyMapper();

      public final InfoDuration.DurationMapper durationMapper = new InfoDuration.DurationMapper();

      public final Weight.WeightMapper weightMapper = new Weight.WeightMapper();

      public final Height.HeightMapper heightMapper = new Height.HeightMapper();

      public final Temperature.TemperatureMapper temperatureMapper = new Temperature.TemperatureMapper();

      public final Inventory.InventoryMapper inventoryMapper = new Inventory.InventoryMapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String colorValue = reader.readString(fields[1]);
        // color, feedType, medicineType, side and texture all follow the same rule: the raw string
        // is read first, and safeValueOf is called only when it is not null.
        Color color = colorValue != null ? Color.safeValueOf(colorValue) : null;
        // doseCount is an Integer. Its fields entry is built with ResponseField.forInt and read
        // with reader.readInt, the same pairing used for every Integer value in this file.
        Integer doseCount = reader.readInt(fields[2]);
        // Read from fields[3] with the InfoDose mapper, whose value comes back as a Double.
        InfoDose dose = reader.readObject(fields[3], new ResponseReader.ObjectReader<InfoDose>() {
          @Override
          public InfoDose read(ResponseReader reader) {
            return doseMapper.map(reader);
          }
        });
        String feedTypeValue = reader.readString(fields[4]);
        FeedType feedType = feedTypeValue != null ? FeedType.safeValueOf(feedTypeValue) : null;
        String foodServings = reader.readString(fields[5]);
        String medicineTypeValue = reader.readString(fields[6]);
        MedicineType medicineType = medicineTypeValue != null ? MedicineType.safeValueOf(medicineTypeValue) : null;
        String name = reader.readString(fields[7]);
        String purpose = reader.readString(fields[8]);
        String sideValue = reader.readString(fields[9]);
        SideType side = sideValue != null ? SideType.safeValueOf(sideValue) : null;
        String textureValue = reader.readString(fields[10]);
        TextureType texture = textureValue != null ? TextureType.safeValueOf(textureValue) : null;
        // Each of the eight object reads pairs one index with one mapper: 3 dose, 11 volume, 12
        // frequency, 13 duration, 14 weight, 15 height, 16 temperature, 17 inventory.
        InfoVolume volume = reader.readObject(fields[11], new ResponseReader.ObjectReader<InfoVolume>() {
          @Override
          public InfoVolume read(ResponseReader reader) {
            return volumeMapper.map(reader);
          }
        });
        InfoFrequency frequency = reader.readObject(fields[12], new ResponseReader.ObjectReader<InfoFrequency>() {
          @Override
          public InfoFrequency read(ResponseReader reader) {
            return frequencyMapper.map(reader);
          }
        });
        InfoDuration duration = reader.readObject(fields[13], new ResponseReader.ObjectReader<InfoDuration>() {
          @Override
          public InfoDuration read(ResponseReader reader) {
            return durationMapper.map(reader);
          }
        });
        Weight weight = reader.readObject(fields[14], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightMapper.map(reader);
          }
        });
        Height height = reader.readObject(fields[15], new ResponseReader.ObjectReader<Height>() {
          @Override
          public Height read(ResponseReader reader) {
            return heightMapper.map(reader);
          }
        });
        Temperature temperature = reader.readObject(fields[16], new ResponseReader.ObjectReader<Temperature>() {
          @Override
          public Temperature read(ResponseReader reader) {
            return temperatureMapper.map(reader);
          }
        });
        Inventory inventory = reader.readObject(fields[17], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryMapper.map(reader);
          }
        });
        // Positional arguments in constructor order. name and purpose are adjacent Strings, so
        // swapping them would still compile and would only show up in the data.
        return new ActivityInfo(__typename, color, doseCount, dose, feedType, foodServings, medicineType, name,
                 purpose, side, texture, volume, frequency, duration, weight, height, temperature, inventory);
      }
    }
  }

  /**
   * A dose under ActivityInfo: a DoseUnit enum and a Double amount. Three entries: __typename,
   * unit and value.
   */
  public static class InfoDose {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DoseUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InfoDose(String __typename, DoseUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Dose. Dose1 prints Dose1, so the two can be told apart in output.
        $sb.append("Dose{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InfoDose) {
        InfoDose that = (InfoDose) o;
        // Double.equals compares bit patterns. Here 0.0 and -0.0 are unequal, and NaN equals NaN,
        // unlike with ==.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Double.hashCode XORs the high and low halves of the bit pattern. For example, 1.0 has bits
      // 0x3FF0000000000000 and contributes 0x3FF00000, which is 1072693248.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares its simple name with Dose1.DoseMapper. The outer class name chooses which one is
     * meant, as the field declarations in ActivityInfoMapper and MedicineMapper do.
     */
    public static final class DoseMapper implements ResponseFieldMapper<InfoDose> {
      @Override
      public InfoDose map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        // unit follows the null-guarded enum rule used throughout: the string is read first and
        // converted only when present.
        String unitValue = reader.readString(fields[1]);
        DoseUnit unit = unitValue != null ? DoseUnit.safeValueOf(unitValue) : null;
        // value is a Double. Its fields entry is built with ResponseField.forDouble and read with
        // reader.readDouble, the same pairing used for every Double in this file. Changing the Java
        // type means changing the entry and the reader call together.
        return new InfoDose(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * A volume under ActivityInfo: a VolumeUnit and a Double. It has the same three-entry layout as
   * InfoDose.
   */
  public static class InfoVolume {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final VolumeUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InfoVolume(String __typename, VolumeUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Volume. Volume1 prints Volume1.
        $sb.append("Volume{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InfoVolume) {
        InfoVolume that = (InfoVolume) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same simple name as Volume1.VolumeMapper. The qualifier decides which class gets built.
     */
    public static final class VolumeMapper implements ResponseFieldMapper<InfoVolume> {
      @Override
      public InfoVolume map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        VolumeUnit unit = unitValue != null ? VolumeUnit.safeValueOf(unitValue) : null;
        // value is read with readDouble to match the forDouble entry at index 2.
        return new InfoVolume(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * A frequency under ActivityInfo. Unlike InfoDose and InfoVolume, its value is an Integer, built
   * with forInt and read with readInt.
   */
  public static class InfoFrequency {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FrequencyUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InfoFrequency(String __typename, FrequencyUnit unit, Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Frequency. Frequency1 prints Frequency1.
        $sb.append("Frequency{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InfoFrequency) {
        InfoFrequency that = (InfoFrequency) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Integer values hash to themselves, so value 2 contributes 2 in the last round. A null
      // value contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FrequencyMapper implements ResponseFieldMapper<InfoFrequency> {
      @Override
      public InfoFrequency map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        FrequencyUnit unit = unitValue != null ? FrequencyUnit.safeValueOf(unitValue) : null;
        return new InfoFrequency(__typename, unit, reader.readInt(fields[2]));
      }
    }
  }

  /**
   * A duration under ActivityInfo: a DurationUnit and an Integer count. Same layout as
   * InfoFrequency.
   */
  public static class InfoDuration {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DurationUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InfoDuration(String __typename, DurationUnit unit, Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Duration. Duration1 prints Duration1.
        $sb.append("Duration{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An InfoDuration never equals a Duration1 with the same values, because the instanceof test
      // names only this class.
      if (o instanceof InfoDuration) {
        InfoDuration that = (InfoDuration) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DurationMapper implements ResponseFieldMapper<InfoDuration> {
      @Override
      public InfoDuration map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        DurationUnit unit = unitValue != null ? DurationUnit.safeValueOf(unitValue) : null;
        return new InfoDuration(__typename, unit, reader.readInt(fields[2]));
      }
    }
  }

  /**
   * A dose under Medicine. It has the same three entries and types as InfoDose, but it is a
   * separate class, so values from the two places are never equal to each other.
   */
  public static class Dose1 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DoseUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Dose1(String __typename, DoseUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Dose1, which sets it apart from InfoDose's Dose.
        $sb.append("Dose1{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dose1) {
        Dose1 that = (Dose1) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Dose1. MedicineMapper holds it as doseMapper and feeds it Medicine.fields[4].
     */
    public static final class DoseMapper implements ResponseFieldMapper<Dose1> {
      @Override
      public Dose1 map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        DoseUnit unit = unitValue != null ? DoseUnit.safeValueOf(unitValue) : null;
        return new Dose1(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * A volume under Medicine: a separate twin of InfoVolume, with a VolumeUnit and a Double value.
   */
  public static class Volume1 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final VolumeUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Volume1(String __typename, VolumeUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Volume1{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume1) {
        Volume1 that = (Volume1) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Held by MedicineMapper as volumeMapper and fed Medicine.fields[7].
     */
    public static final class VolumeMapper implements ResponseFieldMapper<Volume1> {
      @Override
      public Volume1 map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        VolumeUnit unit = unitValue != null ? VolumeUnit.safeValueOf(unitValue) : null;
        return new Volume1(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * Frequency used under Medicine. value is an Integer read with reader.readInt.
   */
  public static class Frequency1 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FrequencyUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Frequency1(String __typename, FrequencyUnit unit,
        Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is Frequency1, which sets it apart from InfoFrequency's Frequency.
        $sb.append("Frequency1{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frequency1) {
        Frequency1 that = (Frequency1) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Held by MedicineMapper as frequencyMapper and fed Medicine.fields[6].
     */
    public static final class FrequencyMapper implements ResponseFieldMapper<Frequency1> {
      @Override
      public Frequency1 map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        FrequencyUnit unit = unitValue != null ? FrequencyUnit.safeValueOf(unitValue) : null;
        return new Frequency1(__typename, unit, reader.readInt(fields[2]));
      }
    }
  }

  /**
   * Duration used under Medicine. value is an Integer read with reader.readInt.
   */
  public static class Duration1 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DurationUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Duration1(String __typename, DurationUnit unit, Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Duration1{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Duration1) {
        Duration1 that = (Duration1) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Held by MedicineMapper as durationMapper and fed Medicine.fields[5].
     */
    public static final class DurationMapper implements ResponseFieldMapper<Duration1> {
      @Override
      public Duration1 map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        DurationUnit unit = unitValue != null ? DurationUnit.safeValueOf(unitValue) : null;
        return new Duration1(__typename, unit, reader.readInt(fields[2]));
      }
    }
  }

  /**
   * A weight under ActivityInfo, read from ActivityInfo.fields[14]: a WeightUnit and a Double
   * value.
   */
  public static class Weight {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final WeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weight(String __typename, WeightUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Weight{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weight) {
        Weight that = (Weight) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class WeightMapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        WeightUnit unit = unitValue != null ? WeightUnit.safeValueOf(unitValue) : null;
        return new Weight(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * A height under ActivityInfo, read from ActivityInfo.fields[15]: a HeightUnit and a Double
   * value.
   */
  public static class Height {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final HeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Height(String __typename, HeightUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Height{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Height) {
        Height that = (Height) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HeightMapper implements ResponseFieldMapper<Height> {
      @Override
      public Height map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        HeightUnit unit = unitValue != null ? HeightUnit.safeValueOf(unitValue) : null;
        return new Height(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * A temperature under ActivityInfo, read from ActivityInfo.fields[16]: a TemperatureUnit and a
   * Double value, so fractional readings are kept.
   */
  public static class Temperature {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final TemperatureUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Temperature(String __typename, TemperatureUnit unit,
        Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Temperature{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Temperature) {
        Temperature that = (Temperature) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example of the Double rule: value 37.5 has bits 0x4042C00000000000, so Double.hashCode
      // gives 0x4042C000, which is 1078116352, and that is XORed in during the last round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TemperatureMapper implements ResponseFieldMapper<Temperature> {
      @Override
      public Temperature map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        TemperatureUnit unit = unitValue != null ? TemperatureUnit.safeValueOf(unitValue) : null;
        return new Temperature(__typename, unit, reader.readDouble(fields[2]));
      }
    }
  }

  /**
   * Inventory amount. value is an Integer, read with reader.readInt to match its
   * ResponseField.forInt entry.
   */
  public static class Inventory {
    /**
     * Read from ActivityInfo.fields[17], the last object entry of ActivityInfo.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
            ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final InventoryUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Inventory(String __typename, InventoryUnit unit,
        Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Inventory{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("unit=");
        $sb.append(unit);
        $sb.append(", ");
        $sb.append("value=");
        $sb.append(value);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inventory) {
        Inventory that = (Inventory) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class InventoryMapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String unitValue = reader.readString(fields[1]);
        InventoryUnit unit = unitValue != null ? InventoryUnit.safeValueOf(unitValue) : null;
        return new Inventory(__typename, unit, reader.readInt(fields[2]));
      }
    }
  }

  /**
   * One item of the medias list. id comes through CustomType.ID, thumbnail, url and hlsVideo are
   * plain strings, and mediaType is an enum that has to be present.
   */
  public static class Media {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
            ResponseField.forString("mediaType", "mediaType", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, true, Collections.emptyList()),
            ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String thumbnail;

    public final MediaType3 mediaType;

    public final String url;

    public final String hlsVideo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Media(String __typename, String id, String thumbnail,
        MediaType3 mediaType, String url, String hlsVideo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.thumbnail = thumbnail;
      // mediaType is the only field besides __typename that goes through Utils.checkNotNull. Its
      // fields entry also carries false where the other entries carry true. equals and hashCode
      // dereference it without a null check, so they need it to be non-null.
      this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
      this.url = url;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Media{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("id=");
        $sb.append(id);
        $sb.append(", ");
        $sb.append("thumbnail=");
        $sb.append(thumbnail);
        $sb.append(", ");
        $sb.append("mediaType=");
        $sb.append(mediaType);
        $sb.append(", ");
        $sb.append("url=");
        $sb.append(url);
        $sb.append(", ");
        $sb.append("hlsVideo=");
        $sb.append(hlsVideo);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        // mediaType is compared directly, while the other optional fields use the null-aware test.
        // A media item equals another only when url, hlsVideo and thumbnail all match as well.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.mediaType.equals(that.mediaType)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= mediaType.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MediaMapper implements ResponseFieldMapper<Media> {
      @Override
      public Media map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        // The ID is read through the CustomType.ID entry at index 1 and cast to String, as for
        // Activity2.id.
        String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        String thumbnail = reader.readString(fields[2]);
        String mediaTypeValue = reader.readString(fields[3]);
        // When the raw mediaType string is null, null goes to the constructor, where it meets the
        // Utils.checkNotNull call on mediaType.
        MediaType3 mediaType = mediaTypeValue != null ? MediaType3.safeValueOf(mediaTypeValue) : null;
        // url and hlsVideo are read inline as the last two arguments, indices 4 and 5, after
        // mediaType has been converted.
        return new Media(__typename, id, thumbnail, mediaType,
                 reader.readString(fields[4]),
                 reader.readString(fields[5]));
      }
    }
  }

  /**
   * The person recorded against Activity2.executedBy: __typename, name and profileThumbnail, with
   * no id.
   */
  public static class ExecutedBy {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExecutedBy(String __typename, String name,
        String profileThumbnail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is ExecutedBy. ExecutedBy1 prints ExecutedBy1.
        $sb.append("ExecutedBy{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("profileThumbnail=");
        $sb.append(profileThumbnail);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy) {
        ExecutedBy that = (ExecutedBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        // Reads indices 0, 1 and 2 in argument order. A null __typename makes the constructor
        // fail.
        return new ExecutedBy(reader.readString(fields[0]),
                 reader.readString(fields[1]),
                 reader.readString(fields[2]));
      }
    }
  }

  /**
   * The same three fields as ExecutedBy, for Activity2.requestedBy. Because it is a different
   * class, it never equals an ExecutedBy with the same values.
   */
  public static class RequestedBy {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RequestedBy(String __typename, String name,
        String profileThumbnail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("RequestedBy{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("profileThumbnail=");
        $sb.append(profileThumbnail);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestedBy) {
        RequestedBy that = (RequestedBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RequestedByMapper implements ResponseFieldMapper<RequestedBy> {
      @Override
      public RequestedBy map(ResponseReader reader) {
        return new RequestedBy(reader.readString(fields[0]),
                 reader.readString(fields[1]),
                 reader.readString(fields[2]));
      }
    }
  }

  /**
   * A medicine entry of an activity. It has its own dose, duration, frequency and volume objects,
   * a list of time strings, start and end dates kept as plain strings, and a list of schedules.
   */
  public static class Medicine {
    /**
     * Twelve entries, indices 0 to 11. Two of them are lists: times at 8, which holds strings, and
     * schedules at 11, which holds objects.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
            ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
            ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
            ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
            ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
            ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),
            ResponseField.forList("times", "times", null, true, Collections.emptyList()),
            ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),
            ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
            ResponseField.forList("schedules", "schedules", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String purpose;

    public final MedicineType medicineType;

    public final Dose1 dose;

    public final Duration1 duration;

    public final Frequency1 frequency;

    public final Volume1 volume;

    /**
     * Plain strings with no parsing. Not the same thing as Schedule.times, which holds Time
     * objects.
     */
    public final java.util.List<String> times;

    /**
     * startDate and endDate stay strings, unlike the LocalDateTime values on Activity2, so no date
     * conversion happens while reading them.
     */
    public final String startDate;

    public final String endDate;

    public final java.util.List<Schedule> schedules;

    /**
     * Cached on the first call. The lists are stored without copying, so the text shows them as
     * they were at that call.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Medicine(String __typename, String name, String purpose,
        MedicineType medicineType, Dose1 dose, Duration1 duration,
        Frequency1 frequency, Volume1 volume,
        java.util.List<String> times, String startDate,
        String endDate, java.util.List<Schedule> schedules) {
      // Only __typename is checked. Both lists are stored as given, without copying.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.purpose = purpose;
      this.medicineType = medicineType;
      this.dose = dose;
      this.duration = duration;
      this.frequency = frequency;
      this.volume = volume;
      this.times = times;
      this.startDate = startDate;
      this.endDate = endDate;
      this.schedules = schedules;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Medicine{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("purpose=");
        $sb.append(purpose);
        $sb.append(", ");
        $sb.append("medicineType=");
        $sb.append(medicineType);
        $sb.append(", ");
        $sb.append("dose=");
        $sb.append(dose);
        $sb.append(", ");
        $sb.append("duration=");
        $sb.append(duration);
        $sb.append(", ");
        $sb.append("frequency=");
        $sb.append(frequency);
        $sb.append(", ");
        $sb.append("volume=");
        $sb.append(volume);
        $sb.append(", ");
        $sb.append("times=");
        $sb.append(times);
        $sb.append(", ");
        $sb.append("startDate=");
        $sb.append(startDate);
        $sb.append(", ");
        $sb.append("endDate=");
        $sb.append(endDate);
        $sb.append(", ");
        $sb.append("schedules=");
        $sb.append(schedules);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medicine) {
        Medicine that = (Medicine) o;
        // Compares all twelve values. The two lists compare element by element and in order, so
        // the same times in a different order make two medicines unequal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.times == null) ? (that.times == null) : this.times.equals(that.times))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.schedules == null) ? (that.schedules == null) : this.schedules.equals(that.schedules));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // times hashes through List.hashCode, which depends on order just as List.equals does. An
      // empty list contributes 1 and a null list contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (purpose == null) ? 0 : purpose.hashCode();
        h *= 1000003;
        h ^= (medicineType == null) ? 0 : medicineType.hashCode();
        h *= 1000003;
        h ^= (dose == null) ? 0 : dose.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (volume == null) ? 0 : volume.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : times.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (schedules == null) ? 0 : schedules.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Five child mappers, one per nested type under a medicine. The Schedule mapper in turn holds
     * a Time mapper, which holds an ExecutedBy1 mapper.
     */
    public static final class MedicineMapper implements ResponseFieldMapper<Medicine> {
      public final Dose1.DoseMapper doseMapper = new Dose1.DoseMapper();

      public final Duration1.DurationMapper durationMapper = new Duration1.DurationMapper();

      public final Frequency1.FrequencyMapper frequencyMapper = new Frequency1.FrequencyMapper();

      public final Volume1.VolumeMapper volumeMapper = new Volume1.VolumeMapper();

      public final Schedule.ScheduleMapper scheduleMapper = new Schedule.ScheduleMapper();

      @Override
      public Medicine map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        String name = reader.readString(fields[1]);
        String purpose = reader.readString(fields[2]);
        String medicineTypeValue = reader.readString(fields[3]);
        MedicineType medicineType = medicineTypeValue != null ? MedicineType.safeValueOf(medicineTypeValue) : null;
        // The rest is read inline in argument order: dose 4, duration 5, frequency 6, volume 7,
        // times 8, startDate 9, endDate 10, schedules 11. Java evaluates arguments left to right,
        // so the reads follow that index order.
        return new Medicine(__typename, name, purpose, medicineType,
                 reader.readObject(fields[4], new ResponseReader.ObjectReader<Dose1>() {
                   @Override
                   public Dose1 read(ResponseReader reader) {
                     return doseMapper.map(reader);
                   }
                 }),
                 reader.readObject(fields[5], new ResponseReader.ObjectReader<Duration1>() {
                   @Override
                   public Duration1 read(ResponseReader reader) {
                     return durationMapper.map(reader);
                   }
                 }),
                 reader.readObject(fields[6], new ResponseReader.ObjectReader<Frequency1>() {
                   @Override
                   public Frequency1 read(ResponseReader reader) {
                     return frequencyMapper.map(reader);
                   }
                 }),
                 reader.readObject(fields[7], new ResponseReader.ObjectReader<Volume1>() {
                   @Override
                   public Volume1 read(ResponseReader reader) {
                     return volumeMapper.map(reader);
                   }
                 }),
                 reader.readList(fields[8], new ResponseReader.ListReader<java.lang.String>() {
                   @Override
                   public java.lang.String read(ResponseReader.ListItemReader listItemReader) {
                     // Each item of times is read as a plain string. No custom type or object
                     // reader is involved.
                     return listItemReader.readString();
                   }
                 }),
                 reader.readString(fields[9]),
                 reader.readString(fields[10]),
                 reader.readList(fields[11], new ResponseReader.ListReader<Schedule>() {
                   @Override
                   public Schedule read(ResponseReader.ListItemReader listItemReader) {
                     // Schedules are objects, so each item goes through readObject and then the
                     // shared scheduleMapper.
                     return listItemReader.readObject(new ResponseReader.ObjectReader<Schedule>() {
                       @Override
                       public Schedule read(ResponseReader reader) {
                         return scheduleMapper.map(reader);
                       }
                     });
                   }
                 }));
      }
    }
  }

  /**
   * One dated entry of a medicine's schedule: a date string and a list of Time objects. Three
   * entries, indices 0 to 2.
   */
  public static class Schedule {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("date", "date", null, true, Collections.emptyList()),
            ResponseField.forList("times", "times", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String date;

    public final java.util.List<Time> times;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Schedule(String __typename, String date,
        java.util.List<Time> times) {
      // Only __typename is checked. date and times may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.times = times;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Schedule{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("date=");
        $sb.append(date);
        $sb.append(", ");
        $sb.append("times=");
        $sb.append(times);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        // Equal only when the dates match and every Time in times matches, in the same order.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.times == null) ? (that.times == null) : this.times.equals(that.times));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : times.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ScheduleMapper implements ResponseFieldMapper<Schedule> {
      /**
       * One TimeMapper per ScheduleMapper, reused for every Time of every schedule this mapper
       * reads.
       */
      public final Time.TimeMapper timeMapper = new Time.TimeMapper();

      @Override
      public Schedule map(ResponseReader reader) {
        // Reads __typename, then date, then the times list, in index order, inside the constructor
        // call.
        return new Schedule(reader.readString(fields[0]),
                 reader.readString(fields[1]),
                 reader.readList(fields[2], new ResponseReader.ListReader<Time>() {
                   @Override
                   public Time read(ResponseReader.ListItemReader listItemReader) {
                     return listItemReader.readObject(new ResponseReader.ObjectReader<Time>() {
                       @Override
                       public Time read(ResponseReader reader) {
                         return timeMapper.map(reader);
                       }
                     });
                   }
                 }));
      }
    }
  }

  /**
   * One scheduled dose. activityId is a plain string read with reader.readString, unlike
   * Activity2.id, which uses CustomType.ID. done is a Boolean, so null, TRUE and FALSE stay
   * distinct.
   */
  public static class Time {
    /**
     * Six entries, indices 0 to 5. executedBy at 5 is the only nested object and is built as
     * ExecutedBy1.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("done", "done", null, true, Collections.emptyList()),
            ResponseField.forString("time", "time", null, true, Collections.emptyList()),
            ResponseField.forString("activityId", "activityId", null, true, Collections.emptyList()),
            ResponseField.forString("executedTime", "executedTime", null, true, Collections.emptyList()),
            ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean done;

    /**
     * time and executedTime are plain strings. Nothing here parses them or compares them as times.
     */
    public final String time;

    public final String activityId;

    public final String executedTime;

    public final ExecutedBy1 executedBy;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Time(String __typename, Boolean done, String time,
        String activityId, String executedTime,
        ExecutedBy1 executedBy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.done = done;
      this.time = time;
      this.activityId = activityId;
      this.executedTime = executedTime;
      this.executedBy = executedBy;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Time{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("done=");
        $sb.append(done);
        $sb.append(", ");
        $sb.append("time=");
        $sb.append(time);
        $sb.append(", ");
        $sb.append("activityId=");
        $sb.append(activityId);
        $sb.append(", ");
        $sb.append("executedTime=");
        $sb.append(executedTime);
        $sb.append(", ");
        $sb.append("executedBy=");
        $sb.append(executedBy);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Time) {
        Time that = (Time) o;
        return this.__typename.equals(that.__typename)
         && ((this.done == null) ? (that.done == null) : this.done.equals(that.done))
         && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
         && ((this.activityId == null) ? (that.activityId == null) : this.activityId.equals(that.activityId))
         && ((this.executedTime == null) ? (that.executedTime == null) : this.executedTime.equals(that.executedTime))
         && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null gives 0 here, so the
        // three states of done each feed a different value into the fold.
        h ^= (done == null) ? 0 : done.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : time.hashCode();
        h *= 1000003;
        h ^= (activityId == null) ? 0 : activityId.hashCode();
        h *= 1000003;
        h ^= (executedTime == null) ? 0 : executedTime.hashCode();
        h *= 1000003;
        h ^= (executedBy == null) ? 0 : executedBy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TimeMapper implements ResponseFieldMapper<Time> {
      /**
       * Holds the ExecutedBy1 mapper, not ExecutedBy.ExecutedByMapper. Both nested classes are
       * named ExecutedByMapper, and the outer qualifier chooses between them.
       */
      public final ExecutedBy1.ExecutedByMapper executedByMapper = new ExecutedBy1.ExecutedByMapper();

      @Override
      public Time map(ResponseReader reader) {
        // Arguments follow index order 0 to 5: __typename, done, time, activityId, executedTime,
        // then the executedBy object.
        return new Time(reader.readString(fields[0]),
                 reader.readBoolean(fields[1]),
                 reader.readString(fields[2]),
                 reader.readString(fields[3]),
                 reader.readString(fields[4]),
                 reader.readObject(fields[5], new ResponseReader.ObjectReader<ExecutedBy1>() {
                   @Override
                   public ExecutedBy1 read(ResponseReader reader) {
                     return executedByMapper.map(reader);
                   }
                 }));
      }
    }
  }

  /**
   * The person recorded against one scheduled time, reached from Time.executedBy. It has the same
   * fields as ExecutedBy but is kept as a separate class, so the two never compare equal.
   */
  public static class ExecutedBy1 {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExecutedBy1(String __typename, String name,
        String profileThumbnail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        // The prefix printed is ExecutedBy1, which sets it apart from ExecutedBy in output.
        $sb.append("ExecutedBy1{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append(", ");
        $sb.append("profileThumbnail=");
        $sb.append(profileThumbnail);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy1) {
        ExecutedBy1 that = (ExecutedBy1) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy1> {
      @Override
      public ExecutedBy1 map(ResponseReader reader) {
        return new ExecutedBy1(reader.readString(fields[0]),
                 reader.readString(fields[1]),
                 reader.readString(fields[2]));
      }
    }
  }

  /**
   * Cancellation details of an activity: who canceled it and when, any remarks, and who approved
   * it and when. Both times stay as strings.
   */
  public static class Cancel {
    /**
     * Six entries. canceledBy at 1 and approvedBy at 5 are objects, and the three strings sit at
     * indices 2 to 4.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("canceledBy", "canceledBy", null, true, Collections.emptyList()),
            ResponseField.forString("canceledAt", "canceledAt", null, true, Collections.emptyList()),
            ResponseField.forString("canceledRemarks", "canceledRemarks", null, true, Collections.emptyList()),
            ResponseField.forString("approvedAt", "approvedAt", null, true, Collections.emptyList()),
            ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final CanceledBy canceledBy;

    public final String canceledAt;

    public final String canceledRemarks;

    public final String approvedAt;

    public final ApprovedBy approvedBy;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cancel(String __typename, CanceledBy canceledBy,
        String canceledAt, String canceledRemarks,
        String approvedAt, ApprovedBy approvedBy) {
      // Only __typename is checked. approvedAt and approvedBy, like the other values, may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.canceledBy = canceledBy;
      this.canceledAt = canceledAt;
      this.canceledRemarks = canceledRemarks;
      this.approvedAt = approvedAt;
      this.approvedBy = approvedBy;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("Cancel{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("canceledBy=");
        $sb.append(canceledBy);
        $sb.append(", ");
        $sb.append("canceledAt=");
        $sb.append(canceledAt);
        $sb.append(", ");
        $sb.append("canceledRemarks=");
        $sb.append(canceledRemarks);
        $sb.append(", ");
        $sb.append("approvedAt=");
        $sb.append(approvedAt);
        $sb.append(", ");
        $sb.append("approvedBy=");
        $sb.append(approvedBy);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cancel) {
        Cancel that = (Cancel) o;
        // Compares all six values, descending into CanceledBy and ApprovedBy through their own
        // equals.
        return this.__typename.equals(that.__typename)
         && ((this.canceledBy == null) ? (that.canceledBy == null) : this.canceledBy.equals(that.canceledBy))
         && ((this.canceledAt == null) ? (that.canceledAt == null) : this.canceledAt.equals(that.canceledAt))
         && ((this.canceledRemarks == null) ? (that.canceledRemarks == null) : this.canceledRemarks.equals(that.canceledRemarks))
         && ((this.approvedAt == null) ? (that.approvedAt == null) : this.approvedAt.equals(that.approvedAt))
         && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (canceledBy == null) ? 0 : canceledBy.hashCode();
        h *= 1000003;
        h ^= (canceledAt == null) ? 0 : canceledAt.hashCode();
        h *= 1000003;
        h ^= (canceledRemarks == null) ? 0 : canceledRemarks.hashCode();
        h *= 1000003;
        h ^= (approvedAt == null) ? 0 : approvedAt.hashCode();
        h *= 1000003;
        h ^= (approvedBy == null) ? 0 : approvedBy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CancelMapper implements ResponseFieldMapper<Cancel> {
      /**
       * CanceledBy and ApprovedBy each have their own mapper, created once per CancelMapper.
       */
      public final CanceledBy.CanceledByMapper canceledByMapper = new CanceledBy.CanceledByMapper();

      public final ApprovedBy.ApprovedByMapper approvedByMapper = new ApprovedBy.ApprovedByMapper();

      @Override
      public Cancel map(ResponseReader reader) {
        // Reads in argument order: index 0, the canceledBy object at 1, the strings at 2 to 4,
        // then approvedBy at 5.
        return new Cancel(reader.readString(fields[0]),
                 reader.readObject(fields[1], new ResponseReader.ObjectReader<CanceledBy>() {
                   @Override
                   public CanceledBy read(ResponseReader reader) {
                     return canceledByMapper.map(reader);
                   }
                 }),
                 reader.readString(fields[2]),
                 reader.readString(fields[3]),
                 reader.readString(fields[4]),
                 reader.readObject(fields[5], new ResponseReader.ObjectReader<ApprovedBy>() {
                   @Override
                   public ApprovedBy read(ResponseReader reader) {
                     return approvedByMapper.map(reader);
                   }
                 }));
      }
    }
  }

  /**
   * A name only, with no thumbnail. Two entries: __typename and name.
   */
  public static class ApprovedBy {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ApprovedBy(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("ApprovedBy{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApprovedBy) {
        ApprovedBy that = (ApprovedBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ApprovedByMapper implements ResponseFieldMapper<ApprovedBy> {
      @Override
      public ApprovedBy map(ResponseReader reader) {
        return new ApprovedBy(reader.readString(fields[0]),
                 reader.readString(fields[1]));
      }
    }
  }

  /**
   * The same two fields as ApprovedBy under a different class, so a canceler and an approver with
   * the same name are never equal objects.
   */
  public static class CanceledBy {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CanceledBy(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("CanceledBy{");
        $sb.append("__typename=");
        $sb.append(__typename);
        $sb.append(", ");
        $sb.append("name=");
        $sb.append(name);
        $sb.append("}");
        $toString = $sb.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanceledBy) {
        CanceledBy that = (CanceledBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CanceledByMapper implements ResponseFieldMapper<CanceledBy> {
      @Override
      public CanceledBy map(ResponseReader reader) {
        // Reads index 0, then index 1. A null name is kept.
        return new CanceledBy(reader.readString(fields[0]),
                 reader.readString(fields[1]));
      }
    }
  }
}

/*
 * Builds a GraphQL query for activities listed by class and turns the JSON response into immutable
 * Java objects. A caller fills a Builder or calls the constructor, and the resulting
 * TimelineActivitiesVariables feeds two things: marshaller(), which writes the request variables,
 * and valueMap(). On the way back, responseFieldMapper() supplies TimelineActivitiesDataMapper.
 * That mapper reads the activitiesByClass list and hands each element to ActivityMapper, which
 * passes every nested object to the mapper of its class. Each response class reads its own FIELDS
 * array by index and caches its toString and hashCode after the first call.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import okio.ByteString;
import org.threeten.bp.LocalDateTime;

/**
 * The first two type arguments are both TimelineActivitiesData, and the third is the base
 * Variables type. As a result, variables() is declared to return that base type, and the typed
 * values are reached through the public variables field.
 */
public final class TimelineActivitiesQuery implements QueryOperation<TimelineActivitiesQuery.TimelineActivitiesData, TimelineActivitiesQuery.TimelineActivitiesData, Operation.Variables> {

  /**
   * Every field the mappers read through a FIELDS array is selected here, with the same nesting.
   * Adding or dropping a field means changing the query text, the FIELDS array and the mapper
   * together. $classId and $schoolId are the only variables marked with '!' here, which is why the
   * constructors and the Builder take them bare rather than wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TimelineActivities($activityType: ActivityType, $executorType: ExecutorType, $classId: [ID]!, $date: Date, $schoolId: ID!, $after: ID, $first: Int, $isPinned:Boolean, $year:Int) {\n"
      + "  activitiesByClass(activityType: $activityType, executorType: $executorType, after: $after, classId: $classId, date: $date, first: $first, schoolId: $schoolId, isPinned:$isPinned, year:$year) {\n"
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
      + "      name\n"
      + "    }\n"
      + "    activityType\n"
      + "    activitySubtype\n"
      + "    activityInfo {\n"
      + "      __typename\n"
      + "      color\n"
      + "      doseCount\n"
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
      + "      inventory {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "    details\n"
      + "    medias {\n"
      + "      __typename\n"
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
      + "    }\n"
      + "    requestedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    approvedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    medicines {\n"
      + "      __typename\n"
      + "      name\n"
      + "      startDate\n"
      + "      endDate\n"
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
      + "    created\n"
      + "    pinned\n"
      + "  }\n"
      + "}");

  /**
   * name() returns this value, and it matches the operation name written after the word query in
   * QUERY_DOCUMENT. One anonymous instance is created when the class loads, and every query object
   * returns that same instance.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "TimelineActivities";
    }
  };

  /**
   * This field is assigned once in the constructor and never replaced, and variables() returns
   * this very object. valueMap() and marshaller() therefore describe the values given at
   * construction, apart from later changes made inside the classId list.
   */
  public final TimelineActivitiesVariables variables;

  /**
   * Optional variables arrive wrapped in Input rather than as nulls; the wrappers themselves and the
   * two required values are all passed to Utils.checkNotNull before use.
   */
  public TimelineActivitiesQuery(Input<ActivityType> activityType,
      Input<ExecutorType> executorType, List<String> classId,
      Input<Date> date, String schoolId,
      Input<String> after, Input<Integer> first,
      Input<Boolean> isPinned, Input<Integer> year) {
    // All nine checks run before the variables object is built, so a null argument throws with its
    // named message and no TimelineActivitiesVariables is created. Only the wrappers are checked.
    // An Input that is absent, or one that is defined with a null value, passes.
    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(executorType, "executorType == null");
    // An empty list passes this check. It later shows up as an empty list both in valueMap() and
    // in the marshalled classId entry.
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(isPinned, "isPinned == null");
    Utils.checkNotNull(year, "year == null");
    // The argument order must match the TimelineActivitiesVariables constructor. first and year
    // are both Input<Integer>, so swapping them would still compile and send each value under the
    // other's name.
    variables = new TimelineActivitiesVariables(activityType, executorType, classId, date, schoolId, after, first, isPinned, year);
  }

  @Override
  public String queryDocument() {
    // The minified text is computed once, in the static initializer of QUERY_DOCUMENT, so every
    // call returns the same String instance rather than minifying again.
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // This is a fixed string, identical for every instance. None of the variables affect it.
    return "5ac3b3b09b686120f292f9eae9d662a2b1ac1e86704b27afed94d494479ad276";
  }

  @Override
  public Operation.Variables variables() {
    // The returned object is the typed variables field seen through its base type. Code that
    // needs, for example, variables.first must use the field, because this return type does not
    // expose it.
    return variables;
  }

  @Override
  public TimelineActivitiesData wrapData(TimelineActivitiesData data) {
    // The data type and the wrapped type are the same class, so there is nothing to convert. The
    // mapper's result is handed back unchanged, with the same reference.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withChanges, boolean writeToCache, ScalarTypeAdapters executionContext) {
    // This operation and the three arguments are passed through unchanged to
    // OperationRequestBodyComposer. No part of the body is assembled in this class.
    return OperationRequestBodyComposer.compose(this, withChanges, writeToCache, executionContext);
  }

  @Override
  public ResponseFieldMapper<TimelineActivitiesData> responseFieldMapper() {
    // Each call creates a new TimelineActivitiesDataMapper, and with it a new tree of nested
    // mappers. Two calls therefore share no mapper instances.
    return new TimelineActivitiesData.TimelineActivitiesDataMapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION constant instead of creating a new OperationName on each call.
    return OPERATION;
  }

  /**
   * These are the variable values for one query, held in two forms: the fields, which marshaller()
   * streams to a writer, and variableValues, which valueMap() exposes as a map. Both forms skip the
   * same unset optional variables.
   */
  public static final class TimelineActivitiesVariables extends Operation.Variables {
    /**
     * Each Input field records two things: whether the caller set the variable (defined) and its
     * value, which may be null even when defined. The constructor and marshaller() look at
     * defined, not at the value, to decide whether a variable is included at all.
     */
    public final Input<ActivityType> activityType;

    public final Input<ExecutorType> executorType;

    /**
     * The list is stored by reference and not copied. valueMap() exposes this same list object,
     * and marshaller() iterates it only when marshal runs. A change made to the caller's list
     * after construction therefore changes both what is written and what the map shows.
     */
    public final List<String> classId;

    public final Input<Date> date;

    public final String schoolId;

    public final Input<String> after;

    public final Input<Integer> first;

    public final Input<Boolean> isPinned;

    public final Input<Integer> year;

    /**
     * This is a LinkedHashMap, so valueMap() returns the entries in the order the constructor puts
     * them. It is transient and so left out of Java serialization, unlike the other fields.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    /**
     * The parameters come in the same order as TimelineActivitiesQuery's constructor, and that
     * order also fixes the insertion order of variableValues. Nothing here is checked for null, so
     * when this constructor is called directly, a null Input fails at its first .defined access
     * with a NullPointerException.
     */
    public TimelineActivitiesVariables(Input<ActivityType> activityType,
        Input<ExecutorType> executorType, List<String> classId,
        Input<Date> date, String schoolId,
        Input<String> after, Input<Integer> first,
        Input<Boolean> isPinned, Input<Integer> year) {
      this.activityType = activityType;
      this.executorType = executorType;
      this.classId = classId;
      this.date = date;
      this.schoolId = schoolId;
      this.after = after;
      this.first = first;
      this.isPinned = isPinned;
      this.year = year;

      // Only defined optional variables become map entries. Worked example: classId [c1], schoolId
      // s1 and first defined as 20, with the rest absent, gives {classId=[c1], schoolId=s1,
      // first=20}. The six absent variables are left out entirely rather than mapped to null.
      if(activityType.defined) {
        // The map stores the enum object itself, while marshaller() writes its rawValue() string.
        // Code reading valueMap() therefore sees Java enum constants, not the text that goes into
        // the request.
        this.variableValues.put("activityType", activityType.value);
      }
      if(executorType.defined) {
        this.variableValues.put("executorType", executorType.value);
      }
      // The required values are put without a condition, at their place in parameter order. In the
      // LinkedHashMap they therefore sit between the optional entries instead of being grouped
      // first.
      this.variableValues.put("classId", classId);
      if(date.defined) {
        // A date that is defined but null still adds the key "date", mapped to null. An explicit
        // null is kept apart from an absent date this way, and every other optional variable
        // behaves the same.
        this.variableValues.put("date", date.value);
      }
      this.variableValues.put("schoolId", schoolId);
      if(after.defined) {
        this.variableValues.put("after", after.value);
      }
      if(first.defined) {
        this.variableValues.put("first", first.value);
      }
      if(isPinned.defined) {
        this.variableValues.put("isPinned", isPinned.value);
      }
      if(year.defined) {
        this.variableValues.put("year", year.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created on each call. It reads the fields when marshal runs, not when
      // marshaller() is called, and writes the names in the same order in which the constructor
      // fills variableValues.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (activityType.defined) {
            // For a defined enum variable, a null value is written as an explicit null and a
            // non-null value as its rawValue() string. An undefined variable causes no write for
            // that name.
            writer.writeString("activityType", activityType.value != null ? activityType.value.rawValue() : null);
          }
          if (executorType.defined) {
            writer.writeString("executorType", executorType.value != null ? executorType.value.rawValue() : null);
          }
          // classId is written whether or not it is empty; an empty list makes the loop write no
          // items. Each element goes through CustomType.ID, so its wire form depends on the
          // adapter registered for that type, and a null element is passed to writeCustom as it
          // is.
          writer.writeList("classId", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : classId) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          });
          if (date.defined) {
            // The java.util.Date is handed over under CustomType.DATE, so turning it into its wire
            // form is left to the adapter registered for that type rather than done here.
            writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
          }
          // schoolId is written whether or not any optional variable is set, using the same ID
          // custom type as the classId items.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
          if (after.defined) {
            // after is declared as an ID in QUERY_DOCUMENT, so it is written through CustomType.ID
            // like schoolId rather than as a plain string.
            writer.writeCustom("after", CustomType.ID, after.value != null ? after.value : null);
          }
          if (first.defined) {
            // first, isPinned and year pass their boxed Integer or Boolean straight to the writer.
            // A defined null therefore reaches writeInt or writeBoolean as null.
            writer.writeInt("first", first.value);
          }
          if (isPinned.defined) {
            writer.writeBoolean("isPinned", isPinned.value);
          }
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // This returns an unmodifiable view, not a copy. Callers cannot change the map through it,
      // and within this class only the constructor writes to variableValues.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  /**
   * This is the root of the parsed response. It holds the activitiesByClass list exactly as the
   * mapper returned it. The constructor does not check the list, and its FIELDS entry passes true
   * as the optional flag, so the list may be null; equals and hashCode handle that case
   * explicitly.
   */
  public static class TimelineActivitiesData implements Operation.Data {
    /**
     * FIELDS is assigned only in the static block below. That block runs once when the class is
     * initialized, before any mapper can read FIELDS[0].
     */
    public static final ResponseField[] FIELDS;

    // Each argument of activitiesByClass refers to the query variable of the same name.
    static {
      // The arguments are entered in the order they appear in the activitiesByClass call in
      // QUERY_DOCUMENT, and the initial capacity 9 matches that count. Each entry maps the
      // argument name to a small description map rather than to a value.
      Map<String, Object> arguments = new LinkedHashMap<>(9);
      Map<String, Object> activityTypeArgument = new LinkedHashMap<>(2);
      // Every description map holds exactly two keys, kind and variableName, which is why its
      // initial capacity is 2. It is wrapped as unmodifiable before insertion, so FIELDS cannot be
      // altered through it.
      activityTypeArgument.put("kind", "Variable");
      activityTypeArgument.put("variableName", "activityType");
      arguments.put("activityType", Collections.unmodifiableMap(activityTypeArgument));
      Map<String, Object> executorTypeArgument = new LinkedHashMap<>(2);
      executorTypeArgument.put("kind", "Variable");
      executorTypeArgument.put("variableName", "executorType");
      arguments.put("executorType", Collections.unmodifiableMap(executorTypeArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> classIdArgument = new LinkedHashMap<>(2);
      classIdArgument.put("kind", "Variable");
      classIdArgument.put("variableName", "classId");
      arguments.put("classId", Collections.unmodifiableMap(classIdArgument));
      Map<String, Object> dateArgument = new LinkedHashMap<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateArgument));
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> isPinnedArgument = new LinkedHashMap<>(2);
      isPinnedArgument.put("kind", "Variable");
      isPinnedArgument.put("variableName", "isPinned");
      arguments.put("isPinned", Collections.unmodifiableMap(isPinnedArgument));
      Map<String, Object> yearArgument = new LinkedHashMap<>(2);
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      // activitiesByClass is the only root field, so the data mapper reads it as FIELDS[0]. Across
      // every FIELDS array, the boolean passed after the arguments is false only for __typename and
      // Media.mediaType. Those are exactly the values the constructors pass to Utils.checkNotNull.
      FIELDS = new ResponseField[] {
          ResponseField.forList("activitiesByClass", "activitiesByClass", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final List<Activity2> activitiesByClass;

    /**
     * This field is null until toString() first runs. It is transient, so it is not serialized,
     * and volatile, so a finished string written by one thread is visible to the others. Two
     * threads may race and both build the text, but with unchanged contents they produce equal
     * strings.
     */
    public transient volatile String cachedToString;

    /**
     * hashCode() writes cachedHashCode before it sets hashCodeComputed. Because both are volatile,
     * a thread that reads the flag as true also sees the stored hash.
     */
    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, so the integer alone
     * cannot show whether hashCode() has already run.
     */
    public transient volatile boolean hashCodeComputed;

    public TimelineActivitiesData(List<Activity2> activitiesByClass) {
      // The list is kept by reference with no copy and no null check. Whatever the mapper read,
      // including null, is stored as is.
      this.activitiesByClass = activitiesByClass;
    }

    @Override
    public String toString() {
      // The text is built on the first call and then reused. If the list or one of its activities
      // is changed later, the returned string still shows the old contents.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "activitiesByClass=" + activitiesByClass
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another TimelineActivitiesData can be equal. A null list equals only a null list;
      // otherwise List.equals compares the activities one by one, in order.
      if (o instanceof TimelineActivitiesData) {
        TimelineActivitiesData that = (TimelineActivitiesData) o;
        return (this.activitiesByClass == null) ? (that.activitiesByClass == null) : this.activitiesByClass.equals(that.activitiesByClass);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example with a null list: h starts at 1, becomes 1 * 1000003 = 1000003, then
        // 1000003 ^ 0 = 1000003, and that value is cached. With a list, the list's hash takes the
        // place of the 0. Equal objects get equal hashes because both methods use the one field.
        int h = 1;
        h *= 1000003;
        h ^= (activitiesByClass == null) ? 0 : activitiesByClass.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TimelineActivitiesDataMapper implements ResponseFieldMapper<TimelineActivitiesData> {
      /**
       * A single ActivityMapper is created with this mapper and reused for every element of the
       * list. ActivityMapper's own fields are all further mappers, so reusing it carries no state
       * from one activity to the next.
       */
      public final Activity2.ActivityMapper activityFieldMapper = new Activity2.ActivityMapper();

      @Override
      public TimelineActivitiesData map(ResponseReader fieldReader) {
        // The list callback runs once for each element. Each element is read through readObject,
        // which hands the shared ActivityMapper a separate ResponseReader for that element. An
        // exception thrown while building one activity leaves this map call.
        final List<Activity2> activitiesByClass = fieldReader.readList(FIELDS[0], new ResponseReader.ListReader<Activity2>() {
          @Override
          public Activity2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Activity2>() {
              @Override
              public Activity2 read(ResponseReader reader) {
                return activityFieldMapper.map(reader);
              }
            });
          }
        });
        // The list goes into the data object as the reader returned it. Nothing is copied,
        // filtered or checked here.
        return new TimelineActivitiesData(activitiesByClass);
      }
    }
  }

  /**
   * One element of activitiesByClass. Only typename is checked for null. Every other field,
   * including student, schoolClass and both lists, may be null, and the accessor methods return
   * the fields unchanged.
   */
  public static class Activity2 {
    /**
     * The mapper reads this array by position, FIELDS[0] to FIELDS[19], in the same order as the
     * selection under activitiesByClass in QUERY_DOCUMENT. Inserting, removing or reordering an
     * entry shifts every later index in ActivityMapper.map.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("activityHash", "activityHash", null, true, Collections.emptyList()), ResponseField.forObject("student", "student", null, true, Collections.emptyList()), ResponseField.forObject("class", "class", null, true, Collections.emptyList()), ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList()), ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.emptyList()), ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList()), ResponseField.forString("details", "details", null, true, Collections.emptyList()), ResponseField.forList("medias", "medias", null, true, Collections.emptyList()), ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()), ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()), ResponseField.forString("executorType", "executorType", null, true, Collections.emptyList()), ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList()), ResponseField.forObject("requestedBy", "requestedBy", null, true, Collections.emptyList()), ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList()), ResponseField.forList("medicines", "medicines", null, true, Collections.emptyList()), ResponseField.forObject("cancel", "cancel", null, true, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()), ResponseField.forBoolean("pinned", "pinned", null, true, Collections.emptyList()) };

    /**
     * Holds the response's __typename string. The Java field drops the underscores, but toString
     * prints it as __typename.
     */
    public final String typename;

    public final String id;

    public String id() {
      return this.id;
    }

    public final String activityHash;

    public String activityHash() {
      return this.activityHash;
    }

    public final Student2 student;

    public Student2 student() {
      return this.student;
    }

    /**
     * The response field is named class, which Java does not allow as an identifier, so the value
     * is held under this name. toString labels it class_ and ActivityMapper reads it through
     * FIELDS[4].
     */
    public final SchoolClass schoolClass;

    public SchoolClass schoolClass() {
      return this.schoolClass;
    }

    /**
     * This is the enum converted in ActivityMapper, not the raw response string, and it is null
     * whenever that string is null. It has the same Java type as the query's activityType
     * variable.
     */
    public final ActivityType activityType;

    public final ActivitySubtype activitySubtype;

    public final ActivityInfo activityInfo;

    public final String details;

    public final List<Media> medias;

    public final LocalDateTime startTime;

    public LocalDateTime startTime() {
      return this.startTime;
    }

    public final LocalDateTime endTime;

    public final ExecutorType executorType;

    public final Executor2 executedBy;

    public final Requester requestedBy;

    public final ActivityApprover approvedBy;

    public final List<Medicine> medicines;

    public final ActivityCancel cancel;

    public final LocalDateTime created;

    /**
     * A boxed Boolean with three states: true, false, or null when the response carries no value
     * for pinned.
     */
    public final Boolean pinned;

    public Boolean pinned() {
      return this.pinned;
    }

    /**
     * Per-instance caches used by toString and hashCode. Each is filled on first use and kept for
     * the life of the object.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Activity2(String typename, String id, String activityHash,
        Student2 student, SchoolClass schoolClass,
        ActivityType activityType, ActivitySubtype activitySubtype,
        ActivityInfo activityInfo, String details,
        List<Media> medias, LocalDateTime startTime,
        LocalDateTime endTime, ExecutorType executorType,
        Executor2 executedBy, Requester requestedBy,
        ActivityApprover approvedBy, List<Medicine> medicines,
        ActivityCancel cancel, LocalDateTime created,
        Boolean pinned) {
      // This check is the only one in the constructor. An activity whose __typename is missing
      // makes construction throw with the message __typename == null, which ends the
      // ActivityMapper.map call that was building it.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.activityHash = activityHash;
      this.student = student;
      this.schoolClass = schoolClass;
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
      this.approvedBy = approvedBy;
      this.medicines = medicines;
      this.cancel = cancel;
      this.created = created;
      this.pinned = pinned;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The printed label is ActivitiesByClass and the key for schoolClass is class_, so log
        // output shows those names rather than Activity2 and schoolClass. The medias and medicines
        // lists print through List.toString, which calls each element's own caching toString.
        cachedToString = "ActivitiesByClass{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "activityHash=" + activityHash + ", "
          + "student=" + student + ", "
          + "class_=" + schoolClass + ", "
          + "activityType=" + activityType + ", "
          + "activitySubtype=" + activitySubtype + ", "
          + "activityInfo=" + activityInfo + ", "
          + "details=" + details + ", "
          + "medias=" + medias + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime + ", "
          + "executorType=" + executorType + ", "
          + "executedBy=" + executedBy + ", "
          + "requestedBy=" + requestedBy + ", "
          + "approvedBy=" + approvedBy + ", "
          + "medicines=" + medicines + ", "
          + "cancel=" + cancel + ", "
          + "created=" + created + ", "
          + "pinned=" + pinned
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The match uses instanceof rather than an exact class check, and Activity2 is not final. An
      // instance of a subclass with equal fields therefore also counts as equal.
      if (o instanceof Activity2) {
        Activity2 that = (Activity2) o;
        // typename is compared without a null guard; it is one of the values the constructor passes
        // to Utils.checkNotNull. Every other field is compared null-safely, so two nulls count as
        // equal. The cached toString and hash fields take no part.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.schoolClass == null) ? (that.schoolClass == null) : this.schoolClass.equals(that.schoolClass))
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
         && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy))
         && ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines))
         && ((this.cancel == null) ? (that.cancel == null) : this.cancel.equals(that.cancel))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.pinned == null) ? (that.pinned == null) : this.pinned.equals(that.pinned));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Twenty rounds run, one per field in declaration order: multiply by 1000003, then XOR in
        // the field's hash, or 0 for null. The product leaves int range quickly; for example,
        // 1000003 * 1000003 = 1000006000009, which wraps modulo 2^32 as Java defines. Equal
        // activities still get equal hashes, matching equals.
        int h = 1;
        h *= 1000003;
        // typename.hashCode() is called with no null guard, the same as in equals. Both rely on
        // the constructor having rejected a null typename.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (activityHash == null) ? 0 : activityHash.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (schoolClass == null) ? 0 : schoolClass.hashCode();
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
        h ^= (approvedBy == null) ? 0 : approvedBy.hashCode();
        h *= 1000003;
        h ^= (medicines == null) ? 0 : medicines.hashCode();
        h *= 1000003;
        h ^= (cancel == null) ? 0 : cancel.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (pinned == null) ? 0 : pinned.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * There are nine nested mappers, one per nested object type. They are created together with
     * the ActivityMapper and reused for every activity it maps. Each holds either nothing or
     * further mappers, so one instance can serve every list element.
     */
    public static final class ActivityMapper implements ResponseFieldMapper<Activity2> {
      public final Student2.StudentMapper studentFieldMapper = new Student2.StudentMapper();

      public final SchoolClass.SchoolClassMapper schoolClassFieldMapper = new SchoolClass.SchoolClassMapper();

      public final ActivityInfo.ActivityInfoMapper activityInfoFieldMapper = new ActivityInfo.ActivityInfoMapper();

      public final Media.MediaMapper mediaFieldMapper = new Media.MediaMapper();

      public final Executor2.ExecutorMapper executorFieldMapper = new Executor2.ExecutorMapper();

      public final Requester.RequesterMapper requesterFieldMapper = new Requester.RequesterMapper();

      public final ActivityApprover.ActivityApproverMapper activityApproverFieldMapper = new ActivityApprover.ActivityApproverMapper();

      public final Medicine.MedicineMapper medicineFieldMapper = new Medicine.MedicineMapper();

      public final ActivityCancel.ActivityCancelMapper activityCancelFieldMapper = new ActivityCancel.ActivityCancelMapper();

      @Override
      public Activity2 map(ResponseReader fieldReader) {
        // __typename is read without a fallback. If the response lacks it, the null reaches the
        // Activity2 constructor and fails its check there.
        final String __typename = fieldReader.readString(FIELDS[0]);
        // The cast succeeds only if the adapter configured for CustomType.ID yields a String or
        // null. Any other result type throws ClassCastException at this line.
        final String id = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String activityHash = fieldReader.readString(FIELDS[2]);
        // The student mapper receives its own ResponseReader through this callback. schoolClass,
        // activityInfo, executedBy, requestedBy, approvedBy and cancel below follow the same
        // pattern, each with its own mapper field.
        final Student2 student = fieldReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final SchoolClass schoolClass = fieldReader.readObject(FIELDS[4], new ResponseReader.ObjectReader<SchoolClass>() {
          @Override
          public SchoolClass read(ResponseReader reader) {
            return schoolClassFieldMapper.map(reader);
          }
        });
        final String activityTypeValue = fieldReader.readString(FIELDS[5]);
        // A null string gives a null enum without calling safeValueOf. Any non-null string is
        // handed to safeValueOf and its result is stored. activitySubtype and executorType below
        // are converted the same way with their own enum types.
        final ActivityType activityType = activityTypeValue != null ? ActivityType.safeValueOf(activityTypeValue) : null;
        final String activitySubtypeValue = fieldReader.readString(FIELDS[6]);
        final ActivitySubtype activitySubtype = activitySubtypeValue != null ? ActivitySubtype.safeValueOf(activitySubtypeValue) : null;
        final ActivityInfo activityInfo = fieldReader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoFieldMapper.map(reader);
          }
        });
        final String details = fieldReader.readString(FIELDS[8]);
        // Each medias element is read as an object and mapped by the one shared MediaMapper.
        // Media's constructor rejects a null mediaType, so a single element without one makes this
        // map call throw and no Activity2 is returned.
        final List<Media> medias = fieldReader.readList(FIELDS[9], new ResponseReader.ListReader<Media>() {
          @Override
          public Media read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media>() {
              @Override
              public Media read(ResponseReader reader) {
                return mediaFieldMapper.map(reader);
              }
            });
          }
        });
        // startTime, endTime and created are declared as CustomType.NAIVEDATETIME and held as LocalDateTime.
        // Medicine.startDate/endDate and ActivityCancel.canceledAt/approvedAt are plain strings
        // and are kept unparsed.
        final LocalDateTime startTime = (LocalDateTime) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final LocalDateTime endTime = (LocalDateTime) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final String executorTypeValue = fieldReader.readString(FIELDS[12]);
        // ExecutorType here is the same enum type as the query's executorType variable. The
        // response value is converted from its string on its own, though, and is not taken from
        // the variable.
        final ExecutorType executorType = executorTypeValue != null ? ExecutorType.safeValueOf(executorTypeValue) : null;
        final Executor2 executedBy = fieldReader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Executor2>() {
          @Override
          public Executor2 read(ResponseReader reader) {
            return executorFieldMapper.map(reader);
          }
        });
        final Requester requestedBy = fieldReader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Requester>() {
          @Override
          public Requester read(ResponseReader reader) {
            return requesterFieldMapper.map(reader);
          }
        });
        // This approvedBy becomes an ActivityApprover, while the approvedBy inside cancel becomes
        // the separate CancelApprover class. Because each equals checks its own class, the two
        // never compare equal, even when they carry the same name.
        final ActivityApprover approvedBy = fieldReader.readObject(FIELDS[15], new ResponseReader.ObjectReader<ActivityApprover>() {
          @Override
          public ActivityApprover read(ResponseReader reader) {
            return activityApproverFieldMapper.map(reader);
          }
        });
        // medicines is read the same way as medias: each list element goes to the shared
        // MedicineMapper through its own reader. Medicine has no check beyond __typename, so an
        // element fails only when that value is missing.
        final List<Medicine> medicines = fieldReader.readList(FIELDS[16], new ResponseReader.ListReader<Medicine>() {
          @Override
          public Medicine read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Medicine>() {
              @Override
              public Medicine read(ResponseReader reader) {
                return medicineFieldMapper.map(reader);
              }
            });
          }
        });
        final ActivityCancel cancel = fieldReader.readObject(FIELDS[17], new ResponseReader.ObjectReader<ActivityCancel>() {
          @Override
          public ActivityCancel read(ResponseReader reader) {
            return activityCancelFieldMapper.map(reader);
          }
        });
        final LocalDateTime created = (LocalDateTime) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);
        // readBoolean gives a boxed Boolean, so a missing pinned value arrives here as null, and
        // that null is stored without a default.
        final Boolean pinned = fieldReader.readBoolean(FIELDS[19]);
        // The arguments are positional. id, activityHash and details are all Strings, and
        // startTime, endTime and created are all LocalDateTime, so swapping two of them still
        // compiles but puts values in the wrong fields.
        return new Activity2(__typename, id, activityHash, student, schoolClass, activityType, activitySubtype, activityInfo, details, medias, startTime, endTime, executorType, executedBy, requestedBy, approvedBy, medicines, cancel, created, pinned);
      }
    }
  }

  /**
   * The student attached to an activity. Only __typename is checked. id, name, profileThumbnail
   * and isSick may each be null, and toString labels the object Student.
   */
  public static class Student2 {
    /**
     * The entries follow the order of the student selection in QUERY_DOCUMENT, and StudentMapper
     * reads them as indexes 0 to 4. Index 1, id, is the only custom-typed entry, and the mapper
     * casts it to String.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList()), ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList()) };

    public final String typename;

    public final String id;

    public final String name;

    public final String profileThumbnail;

    /**
     * A boxed Boolean, so besides true and false it may be null when the response has no value.
     */
    public final Boolean isSick;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Student2(String typename, String id, String name,
        String profileThumbnail, Boolean isSick) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Student{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail + ", "
          + "isSick=" + isSick
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example of how null fields still count: for a typename T with id, name,
        // profileThumbnail and isSick all null, each of the four later rounds multiplies by
        // 1000003 and XORs in 0. Moving a non-null value to a different field therefore changes
        // the hash, even though the same values are present.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * This mapper has no fields, so one instance held by ActivityMapper can serve every activity.
     * It reads the five entries in FIELDS order and passes them positionally to Student2's
     * constructor.
     */
    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        // This is the same cast as Activity2's id: it holds only if the CustomType.ID adapter
        // yields a String or null.
        final String id = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = fieldReader.readString(FIELDS[2]);
        final String profileThumbnail = fieldReader.readString(FIELDS[3]);
        final Boolean isSick = fieldReader.readBoolean(FIELDS[4]);
        return new Student2(__typename, id, name, profileThumbnail, isSick);
      }
    }
  }

  /**
   * The class object of an activity, reduced to its name beside __typename. Its fields come from
   * the response field named class, and toString labels it Class.
   */
  public static class SchoolClass {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SchoolClass(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Class{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SchoolClass) {
        SchoolClass that = (SchoolClass) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example for typename T and a null name: h = 1 * 1000003 = 1000003, then h =
        // 1000003 ^ hash(T), then h is multiplied by 1000003 again with int wrapping, then XORed
        // with 0. Two instances with the same typename and name give the same result, matching
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SchoolClassMapper implements ResponseFieldMapper<SchoolClass> {
      @Override
      public SchoolClass map(ResponseReader fieldReader) {
        // Both values are read as plain strings in FIELDS order. A missing __typename makes the
        // SchoolClass constructor throw; a missing name is kept as null.
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new SchoolClass(__typename, name);
      }
    }
  }

  /**
   * Detail block of an activity. Five fields are converted to enums (color, feedType,
   * medicineType, side and texture), doseCount is a boxed Integer, foodServings, name and purpose
   * stay plain strings, and volume and inventory are nested objects.
   */
  public static class ActivityInfo {
    /**
     * Twelve entries. Indexes 1, 3, 5, 8 and 9 are declared with forString even though their Java
     * fields are enums, because the mapper reads them as text and converts afterwards. Index 2 is
     * forInt, and 10 and 11 are nested objects.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, true, Collections.emptyList()), ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()), ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()), ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()), ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()), ResponseField.forString("side", "side", null, true, Collections.emptyList()), ResponseField.forString("texture", "texture", null, true, Collections.emptyList()), ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()), ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList()) };

    public final String typename;

    public final Color color;

    public final Integer doseCount;

    public final FeedType feedType;

    /**
     * Kept as the raw response string. No numeric parsing happens in this class, so equals
     * compares foodServings as text.
     */
    public final String foodServings;

    public final MedicineType medicineType;

    public final String name;

    public final String purpose;

    public final SideType side;

    public final TextureType texture;

    /**
     * Volume and Inventory both have a unit and a value, but Volume's value is a Double and
     * Inventory's is an Integer, matching the forDouble and forInt entries in their FIELDS.
     */
    public final Volume volume;

    public final Inventory inventory;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ActivityInfo(String typename, Color color,
        Integer doseCount, FeedType feedType,
        String foodServings, MedicineType medicineType,
        String name, String purpose, SideType side,
        TextureType texture, Volume volume,
        Inventory inventory) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.color = color;
      this.doseCount = doseCount;
      this.feedType = feedType;
      this.foodServings = foodServings;
      this.medicineType = medicineType;
      this.name = name;
      this.purpose = purpose;
      this.side = side;
      this.texture = texture;
      this.volume = volume;
      this.inventory = inventory;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivityInfo{"
          + "__typename=" + typename + ", "
          + "color=" + color + ", "
          + "doseCount=" + doseCount + ", "
          + "feedType=" + feedType + ", "
          + "foodServings=" + foodServings + ", "
          + "medicineType=" + medicineType + ", "
          + "name=" + name + ", "
          + "purpose=" + purpose + ", "
          + "side=" + side + ", "
          + "texture=" + texture + ", "
          + "volume=" + volume + ", "
          + "inventory=" + inventory
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityInfo) {
        ActivityInfo that = (ActivityInfo) o;
        // There are twelve comparisons in field order, and the first mismatch ends the evaluation.
        // The nested volume and inventory are compared through their own equals methods, which in
        // turn compare unit and value.
        return this.typename.equals(that.typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
         && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
         && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
         && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (doseCount == null) ? 0 : doseCount.hashCode();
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
        h ^= (inventory == null) ? 0 : inventory.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityInfoMapper implements ResponseFieldMapper<ActivityInfo> {
      /**
       * ActivityInfoMapper holds the Volume and Inventory mappers as fields, so one
       * ActivityInfoMapper reuses them for every activity's info block rather than creating new
       * ones.
       */
      public final Volume.VolumeMapper volumeFieldMapper = new Volume.VolumeMapper();

      public final Inventory.InventoryMapper inventoryFieldMapper = new Inventory.InventoryMapper();

      @Override
      public ActivityInfo map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String colorValue = fieldReader.readString(FIELDS[1]);
        // A null color string gives a null color without calling safeValueOf. feedType,
        // medicineType, side and texture below are converted in the same two steps, each with its
        // own enum type.
        final Color color = colorValue != null ? Color.safeValueOf(colorValue) : null;
        // readInt gives a boxed Integer, so a missing doseCount stays null rather than becoming 0.
        final Integer doseCount = fieldReader.readInt(FIELDS[2]);
        final String feedTypeValue = fieldReader.readString(FIELDS[3]);
        final FeedType feedType = feedTypeValue != null ? FeedType.safeValueOf(feedTypeValue) : null;
        final String foodServings = fieldReader.readString(FIELDS[4]);
        final String medicineTypeValue = fieldReader.readString(FIELDS[5]);
        final MedicineType medicineType = medicineTypeValue != null ? MedicineType.safeValueOf(medicineTypeValue) : null;
        final String name = fieldReader.readString(FIELDS[6]);
        final String purpose = fieldReader.readString(FIELDS[7]);
        final String sideValue = fieldReader.readString(FIELDS[8]);
        final SideType side = sideValue != null ? SideType.safeValueOf(sideValue) : null;
        final String textureValue = fieldReader.readString(FIELDS[9]);
        final TextureType texture = textureValue != null ? TextureType.safeValueOf(textureValue) : null;
        final Volume volume = fieldReader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeFieldMapper.map(reader);
          }
        });
        final Inventory inventory = fieldReader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryFieldMapper.map(reader);
          }
        });
        // The arguments are positional. name and purpose are adjacent String parameters, and
        // foodServings is a String as well, so a swap between them compiles but misplaces the
        // values.
        return new ActivityInfo(__typename, color, doseCount, feedType, foodServings, medicineType, name, purpose, side, texture, volume, inventory);
      }
    }
  }

  /**
   * The volume of an activity's info block: a unit converted to VolumeUnit, and a numeric value
   * held as a boxed Double.
   */
  public static class Volume {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList()), ResponseField.forDouble("value", "value", null, true, Collections.emptyList()) };

    public final String typename;

    public final VolumeUnit unit;

    public final Double value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Volume(String typename, VolumeUnit unit, Double value) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Volume{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume) {
        Volume that = (Volume) o;
        // Double.equals treats two NaN values as equal and tells 0.0 apart from -0.0.
        // Double.hashCode follows the same rules, so equals and hashCode stay consistent for those
        // values.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VolumeMapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String unitValue = fieldReader.readString(FIELDS[1]);
        final VolumeUnit unit = unitValue != null ? VolumeUnit.safeValueOf(unitValue) : null;
        // readDouble gives a boxed Double, and a missing value is stored as null rather than 0.0.
        final Double value = fieldReader.readDouble(FIELDS[2]);
        return new Volume(__typename, unit, value);
      }
    }
  }

  /**
   * Same shape as Volume, except that the unit is converted to InventoryUnit and the value is a
   * boxed Integer instead of a Double.
   */
  public static class Inventory {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList()), ResponseField.forInt("value", "value", null, true, Collections.emptyList()) };

    public final String typename;

    public final InventoryUnit unit;

    public final Integer value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Inventory(String typename, InventoryUnit unit,
        Integer value) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Inventory{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inventory) {
        Inventory that = (Inventory) o;
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class InventoryMapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String unitValue = fieldReader.readString(FIELDS[1]);
        final InventoryUnit unit = unitValue != null ? InventoryUnit.safeValueOf(unitValue) : null;
        // readInt gives a boxed Integer here, in contrast to Volume's readDouble. An inventory
        // value of 2 and a volume value of 2.0 are therefore held as different Java types.
        final Integer value = fieldReader.readInt(FIELDS[2]);
        return new Inventory(__typename, unit, value);
      }
    }
  }

  /**
   * One media item of an activity. thumbnail, url and hlsVideo are plain strings kept as received,
   * and mediaType is converted to MediaType3 by the mapper before it reaches this class.
   */
  public static class Media {
    /**
     * The entries follow the order of the medias selection in QUERY_DOCUMENT (__typename,
     * thumbnail, mediaType, url and hlsVideo), and MediaMapper reads them as indexes 0 to 4.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()), ResponseField.forString("mediaType", "mediaType", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()) };

    public final String typename;

    public final String thumbnail;

    public final MediaType3 mediaType;

    public final String url;

    public final String hlsVideo;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Media(String typename, String thumbnail, MediaType3 mediaType,
        String url, String hlsVideo) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.thumbnail = thumbnail;
      // mediaType is the only non-typename field of any response class passed to
      // Utils.checkNotNull. In FIELDS its entry carries false, like __typename.
      Utils.checkNotNull(mediaType, "mediaType == null");
      this.mediaType = mediaType;
      this.url = url;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Media{"
          + "__typename=" + typename + ", "
          + "thumbnail=" + thumbnail + ", "
          + "mediaType=" + mediaType + ", "
          + "url=" + url + ", "
          + "hlsVideo=" + hlsVideo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        // mediaType is compared and hashed without a null guard, like typename. Both rely on the
        // constructor's checks having rejected null for these two fields.
        return this.typename.equals(that.typename)
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.mediaType.equals(that.mediaType)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= this.mediaType.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * This mapper has no fields, so the single instance held by ActivityMapper maps every element
     * of every activity's medias list.
     */
    public static final class MediaMapper implements ResponseFieldMapper<Media> {
      @Override
      public Media map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String thumbnail = fieldReader.readString(FIELDS[1]);
        final String mediaTypeValue = fieldReader.readString(FIELDS[2]);
        // An absent mediaType string leaves mediaType null. That null reaches the constructor,
        // where it is passed to Utils.checkNotNull with "mediaType == null".
        final MediaType3 mediaType = mediaTypeValue != null ? MediaType3.safeValueOf(mediaTypeValue) : null;
        final String url = fieldReader.readString(FIELDS[3]);
        final String hlsVideo = fieldReader.readString(FIELDS[4]);
        return new Media(__typename, thumbnail, mediaType, url, hlsVideo);
      }
    }
  }

  /**
   * The executedBy object of an activity, holding only a name beside __typename. Requester,
   * ActivityApprover, CancelledBy and CancelApprover have the same two fields but are separate
   * classes, so instances of different classes never compare equal.
   */
  public static class Executor2 {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Executor2(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is ExecutedBy, the response field's name, not Executor2.
        cachedToString = "ExecutedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Executor2) {
        Executor2 that = (Executor2) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ExecutorMapper implements ResponseFieldMapper<Executor2> {
      @Override
      public Executor2 map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new Executor2(__typename, name);
      }
    }
  }

  /**
   * Filled from an activity's requestedBy field. toString labels it RequestedBy.
   */
  public static class Requester {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Requester(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RequestedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Requester) {
        Requester that = (Requester) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RequesterMapper implements ResponseFieldMapper<Requester> {
      @Override
      public Requester map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new Requester(__typename, name);
      }
    }
  }

  /**
   * Filled from the activity-level approvedBy. The approvedBy inside cancel maps to CancelApprover
   * instead.
   */
  public static class ActivityApprover {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ActivityApprover(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // This prints the label ApprovedBy, while CancelApprover prints ApprovedBy1, so log output
        // tells the two approvers apart by that suffix.
        cachedToString = "ApprovedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityApprover) {
        ActivityApprover that = (ActivityApprover) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityApproverMapper implements ResponseFieldMapper<ActivityApprover> {
      @Override
      public ActivityApprover map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new ActivityApprover(__typename, name);
      }
    }
  }

  /**
   * One entry of an activity's medicines list. All four fields are Strings, so startDate and
   * endDate stay unparsed text.
   */
  public static class Medicine {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()), ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public final String startDate;

    public final String endDate;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Medicine(String typename, String name, String startDate,
        String endDate) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Medicine{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medicine) {
        Medicine that = (Medicine) o;
        // startDate and endDate are compared as text, so two spellings of the same calendar date
        // count as different medicines.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MedicineMapper implements ResponseFieldMapper<Medicine> {
      @Override
      public Medicine map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        final String startDate = fieldReader.readString(FIELDS[2]);
        final String endDate = fieldReader.readString(FIELDS[3]);
        return new Medicine(__typename, name, startDate, endDate);
      }
    }
  }

  /**
   * Cancellation details of an activity. Who canceled and who approved are held as nested objects,
   * and the times and remarks are held as plain strings.
   */
  public static class ActivityCancel {
    /**
     * Indexes 1 and 5 are objects handed to the two nested mappers, and indexes 2, 3 and 4 are
     * strings read directly. ActivityCancelMapper relies on this index layout.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("canceledBy", "canceledBy", null, true, Collections.emptyList()), ResponseField.forString("canceledAt", "canceledAt", null, true, Collections.emptyList()), ResponseField.forString("canceledRemarks", "canceledRemarks", null, true, Collections.emptyList()), ResponseField.forString("approvedAt", "approvedAt", null, true, Collections.emptyList()), ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList()) };

    public final String typename;

    public final CancelledBy canceledBy;

    public final String canceledAt;

    public final String canceledRemarks;

    public final String approvedAt;

    public final CancelApprover approvedBy;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ActivityCancel(String typename, CancelledBy canceledBy,
        String canceledAt, String canceledRemarks,
        String approvedAt, CancelApprover approvedBy) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.canceledBy = canceledBy;
      this.canceledAt = canceledAt;
      this.canceledRemarks = canceledRemarks;
      this.approvedAt = approvedAt;
      this.approvedBy = approvedBy;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Cancel{"
          + "__typename=" + typename + ", "
          + "canceledBy=" + canceledBy + ", "
          + "canceledAt=" + canceledAt + ", "
          + "canceledRemarks=" + canceledRemarks + ", "
          + "approvedAt=" + approvedAt + ", "
          + "approvedBy=" + approvedBy
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityCancel) {
        ActivityCancel that = (ActivityCancel) o;
        return this.typename.equals(that.typename)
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityCancelMapper implements ResponseFieldMapper<ActivityCancel> {
      /**
       * ActivityCancelMapper creates these two mappers once and reuses them for every cancel
       * block, and each holds no fields of its own.
       */
      public final CancelledBy.CancelledByMapper canceledByFieldMapper = new CancelledBy.CancelledByMapper();

      public final CancelApprover.CancelApproverMapper cancelApproverFieldMapper = new CancelApprover.CancelApproverMapper();

      @Override
      public ActivityCancel map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final CancelledBy canceledBy = fieldReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CancelledBy>() {
          @Override
          public CancelledBy read(ResponseReader reader) {
            return canceledByFieldMapper.map(reader);
          }
        });
        final String canceledAt = fieldReader.readString(FIELDS[2]);
        final String canceledRemarks = fieldReader.readString(FIELDS[3]);
        final String approvedAt = fieldReader.readString(FIELDS[4]);
        final CancelApprover approvedBy = fieldReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<CancelApprover>() {
          @Override
          public CancelApprover read(ResponseReader reader) {
            return cancelApproverFieldMapper.map(reader);
          }
        });
        // The arguments are positional. canceledAt, canceledRemarks and approvedAt are three
        // adjacent String parameters, so reordering them compiles but stores each value in the
        // wrong field.
        return new ActivityCancel(__typename, canceledBy, canceledAt, canceledRemarks, approvedAt, approvedBy);
      }
    }
  }

  /**
   * Filled from cancel.canceledBy. toString labels it CanceledBy.
   */
  public static class CancelledBy {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public CancelledBy(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CanceledBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelledBy) {
        CancelledBy that = (CancelledBy) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CancelledByMapper implements ResponseFieldMapper<CancelledBy> {
      @Override
      public CancelledBy map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new CancelledBy(__typename, name);
      }
    }
  }

  /**
   * Filled from cancel.approvedBy. Although it has the same fields as ActivityApprover, it is a
   * separate class with its own mapper.
   */
  public static class CancelApprover {
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()) };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public CancelApprover(String typename, String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ApprovedBy1{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelApprover) {
        CancelApprover that = (CancelApprover) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CancelApproverMapper implements ResponseFieldMapper<CancelApprover> {
      @Override
      public CancelApprover map(ResponseReader fieldReader) {
        final String __typename = fieldReader.readString(FIELDS[0]);
        final String name = fieldReader.readString(FIELDS[1]);
        return new CancelApprover(__typename, name);
      }
    }
  }

  /**
   * classId and schoolId have no default and must be set before build(). Every optional variable
   * starts as Input.absent() and is replaced only when assigned.
   */
  public static final class Builder {
    /**
     * classId starts as null, and build() rejects it unless it has been assigned. The list object
     * is passed on without copying, so later changes to it reach the built query.
     */
    public List<String> classId;

    /**
     * schoolId starts as null, and build() rejects it unless it has been assigned.
     */
    public String schoolId;

    /**
     * Assigning null to one of these Input fields, instead of an Input, gets past build()'s own
     * two checks and then fails in the query constructor's checks with that field's name.
     */
    public Input<ActivityType> activityType = Input.absent();

    public Input<ExecutorType> executorType = Input.absent();

    public Input<Date> date = Input.absent();

    public Input<String> after = Input.absent();

    public Input<Integer> first = Input.absent();

    public Input<Boolean> isPinned = Input.absent();

    public Input<Integer> year = Input.absent();

    /**
     * build() leaves the Builder unchanged, so it can be called again. Every call creates a new
     * query, and all of them share the Builder's current classId list.
     */
    public TimelineActivitiesQuery build() {
      Utils.checkNotNull(classId, "classId == null");
      Utils.checkNotNull(schoolId, "schoolId == null");
      // The argument order matches the query constructor, where first and year share the type
      // Input<Integer>.
      return new TimelineActivitiesQuery(activityType, executorType, classId, date, schoolId, after, first, isPinned, year);
    }
  }
}

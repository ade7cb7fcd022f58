/*
 * Builds a GraphQL query for one student's activities and turns the JSON reply into a tree of
 * value objects with final fields. The constructor checks its nine arguments and stores them in
 * Variables, which offers them both as a map and through a marshaller that writes each one.
 * composeRequestBody passes the query to OperationRequestBodyComposer. For the reply,
 * responseFieldMapper returns a DataMapper whose nested Mapper objects read fields by index from
 * their class's static $RESPONSE_FIELDS and pass the values to that class's constructor. The query
 * text, those arrays and the mappers describe one shape and must change together.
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
 * Implements QueryOperation with Data as both the raw and the wrapped result type, because
 * wrapData hands back its argument unchanged. An instance holds only its Variables; the query
 * text, name and id are static and shared by every instance. Inside this class the simple name
 * Class means the nested response type declared near the end, not java.lang.Class, so code here
 * that needs java.lang.Class must write it fully qualified.
 */
public final class ChildActivitiesQuery implements QueryOperation<ChildActivitiesQuery.Data, ChildActivitiesQuery.Data, Operation.Variables> {
    /**
     * Opaque constant returned by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "dd679d8dfd1c5a066aadbb95b9b687db4e44692e2d8aaff32a98ad6186341b6f";
    /**
     * Set once in the static block, so queryDocument() returns the identical minified string for
     * every instance, whatever its variables.
     */
    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    /**
     * Built in the constructor and never replaced; variables() returns this one object on every
     * call.
     */
    public final Variables variables;

    static {
        // The document is built through QueryDocumentMinifier.minify once, when the class loads.
        // Each selection in it has a matching entry in one of the $RESPONSE_FIELDS arrays below,
        // and each variable in its header has a matching key in Variables and in the writer. Change
        // all three together. schoolId and studentId are the only variables declared ID!, which is
        // why they are the only ones written unconditionally.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChildActivities($activityType: ActivityType, $executedBy: ID, $executorType: ExecutorType, $date: Date, $schoolId: ID!, $studentId: ID!, $after: ID, $first: Int, $year: Int) {\n  activitiesByStudent(activityType: $activityType, after: $after, executedBy: $executedBy, executorType: $executorType, date: $date, first: $first, schoolId: $schoolId, studentId: $studentId, year: $year) {\n    __typename\n    id\n    activityHash\n    activityType\n    activitySubtype\n    activityInfo {\n      __typename\n      feedType\n      foodServings\n      side\n      texture\n      color\n      name\n      purpose\n      doseCount\n      volume {\n        __typename\n        unit\n        value\n      }\n      temperature {\n        __typename\n        unit\n        value\n      }\n      weight {\n        __typename\n        unit\n        value\n      }\n      height {\n        __typename\n        unit\n        value\n      }\n      medicineType\n      duration {\n        __typename\n        unit\n        value\n      }\n      frequency {\n        __typename\n        unit\n        value\n      }\n      dose {\n        __typename\n        unit\n        value\n      }\n      inventory {\n        __typename\n        unit\n        value\n      }\n    }\n    medias {\n      __typename\n      id\n      mediaFileIdentifier\n      mediaType\n      url\n      order\n      thumbnail\n      hlsVideo\n    }\n    student {\n      __typename\n      id\n      dob\n      gender\n      name\n      profileImage\n      isSick\n      heightWeights {\n        __typename\n        startTime\n        activityInfo {\n          __typename\n          height {\n            __typename\n            unit\n            value\n          }\n          weight {\n            __typename\n            unit\n            value\n          }\n        }\n      }\n      medicalConditions {\n        __typename\n        activityInfo {\n          __typename\n          name\n          purpose\n          duration {\n            __typename\n            unit\n            value\n          }\n          frequency {\n            __typename\n            unit\n            value\n          }\n          dose {\n            __typename\n            unit\n            value\n          }\n          inventory {\n            __typename\n            unit\n            value\n          }\n        }\n      }\n      profile {\n        __typename\n        medicalCondition\n        specialDiet\n        specialNeeds\n      }\n    }\n    class {\n      __typename\n      id\n      name\n    }\n    school {\n      __typename\n      id\n      name\n    }\n    executorType\n    executedBy {\n      __typename\n      id\n      name\n      profileImage\n    }\n    details\n    startTime\n    endTime\n  }\n}");
        // A single anonymous OperationName, so name() hands out the same instance on every call.
        // Its string must match the operation name written in QUERY_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "ChildActivities";
            }
        };
    }

    /**
     * schoolId and studentId are plain Strings because the query declares them ID!. Every other
     * argument is an Input, and its defined flag decides whether that variable is sent at all. All
     * nine arguments, wrappers included, go through Utils.checkNotNull with a message naming the
     * argument before Variables is built.
     */
    public ChildActivitiesQuery(Input<ActivityType> activityType, Input<String> executedBy, Input<ExecutorType> executorType,
            Input<Date> date, String schoolId, String studentId, Input<String> after, Input<Integer> first, Input<Integer> year) {
        // The nine checks run in parameter order, so the first null argument decides the message:
        // with date and year both null, the failure names date and year is never checked. Only the
        // wrapper itself must be non-null. An Input that is defined but wraps a null value passes
        // here, and Variables then sends an explicit null for that variable.
        Utils.checkNotNull(activityType, "activityType == null");
        Utils.checkNotNull(executedBy, "executedBy == null");
        Utils.checkNotNull(executorType, "executorType == null");
        Utils.checkNotNull(date, "date == null");
        // schoolId and studentId are the two arguments without an Input wrapper, so there is no
        // way to leave them out; null is rejected here. Only null is checked, so an empty string
        // passes.
        Utils.checkNotNull(schoolId, "schoolId == null");
        Utils.checkNotNull(studentId, "studentId == null");
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(year, "year == null");
        // Variables is built only after every argument has gone through Utils.checkNotNull. Its
        // constructor reads .b on each wrapper with no guard of its own.
        this.variables = new Variables(activityType, executedBy, executorType, date, schoolId, studentId, after, first, year);
    }


    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this query and the three arguments unchanged to
        // OperationRequestBodyComposer.compose; nothing else happens here.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh DataMapper on every call. Each one builds its own tree of child mappers, so
        // mappers are never shared between calls to responseFieldMapper().
        return new Data.DataMapper();
    }

    /**
     * Returns the static text. Variable values are not substituted into it; they travel separately
     * through Variables and its marshaller.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity: the same Data object comes back. That is why Data fills both of the first two type
     * parameters of QueryOperation.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns the object built in the constructor, typed as the base Operation.Variables. Callers
     * that need the named fields must cast it to ChildActivitiesQuery.Variables.
     */
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        // Returns the one shared OperationName built in the static block.
        return OPERATION_NAME;
    }

    /**
     * Returns the static constant. The value depends neither on the variables of this instance nor
     * on QUERY_DOCUMENT.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Variable values for one query. valueMap and the writer returned by marshaller() must agree.
     * Both include an optional variable only when its Input's defined flag is set, and both always
     * include schoolId and studentId.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the constructor's
         * order: activityType, executedBy, executorType, date, schoolId, studentId, after, first,
         * year. transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * The Inputs are kept next to valueMap because marshaller() re-reads their defined and
         * value fields at write time instead of reading valueMap. Each field is final, so the two
         * views cannot drift apart after construction, and both apply the same defined test to
         * each optional variable.
         */
        public final Input<ActivityType> activityType;
        public final Input<String> executedBy;
        public final Input<ExecutorType> executorType;
        public final Input<Date> date;
        /**
         * Plain Strings stored as given. Variables itself does not check them, so a non-null value
         * is guaranteed only when Variables is built through the ChildActivitiesQuery constructor.
         */
        public final String schoolId;
        public final String studentId;
        public final Input<String> after;
        public final Input<Integer> first;
        public final Input<Integer> year;

        /**
         * Fields are assigned first, then valueMap is filled; valueMap itself already exists,
         * created by its field initializer before this body runs. Example: with only first
         * defined, holding 20, valueMap ends up as schoolId, studentId, first=20, in that order.
         */
        public Variables(Input<ActivityType> activityType, Input<String> executedBy, Input<ExecutorType> executorType,
                Input<Date> date, String schoolId, String studentId, Input<String> after, Input<Integer> first,
                Input<Integer> year) {
            this.activityType = activityType;
            this.executedBy = executedBy;
            this.executorType = executorType;
            this.date = date;
            this.schoolId = schoolId;
            this.studentId = studentId;
            this.after = after;
            this.first = first;
            this.year = year;
            // A defined Input whose value is null still adds the key, with a null value, which
            // LinkedHashMap allows; an Input that is not defined adds nothing. So valueMap tells
            // sending null apart from not sending the variable at all. The same rule repeats for
            // each optional variable below.
            if (activityType.defined) {
                valueMap.put("activityType", activityType.value);
            }
            if (executedBy.defined) {
                valueMap.put("executedBy", executedBy.value);
            }
            if (executorType.defined) {
                valueMap.put("executorType", executorType.value);
            }
            // date keeps its java.util.Date object here; only the marshaller turns it into text,
            // through CustomType.DATE.
            if (date.defined) {
                valueMap.put("date", date.value);
            }
            // Added without a defined test, between date and after, which keeps the map in the
            // order the query header declares its variables.
            valueMap.put("schoolId", schoolId);
            valueMap.put("studentId", studentId);
            if (after.defined) {
                valueMap.put("after", after.value);
            }
            if (first.defined) {
                valueMap.put("first", first.value);
            }
            if (year.defined) {
                valueMap.put("year", year.value);
            }
        }

        /**
         * Creates a new anonymous marshaller on each call. It reads the outer Variables' final
         * fields when marshal runs, so every marshaller from the same Variables writes the same
         * keys and values in the same order.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Enums go out as their rawValue() string through writeString. A defined Input
                    // holding null writes a null string under the key instead of skipping it,
                    // which is the marshaller's version of the null rule in the constructor.
                    if (Variables.this.activityType.defined) {
                        ActivityType activityTypeValue = Variables.this.activityType.value;
                        writer.writeString("activityType", activityTypeValue != null ? activityTypeValue.rawValue() : null);
                    }
                    if (Variables.this.executedBy.defined) {
                        // Written as the ID custom type, so the adapter registered for
                        // CustomType.ID decides the wire form. A null value is passed on as null.
                        writer.writeCustom("executedBy", CustomType.ID,
                                Variables.this.executedBy.value != null ? Variables.this.executedBy.value : null);
                    }
                    if (Variables.this.executorType.defined) {
                        ExecutorType executorTypeValue = Variables.this.executorType.value;
                        writer.writeString("executorType", executorTypeValue != null ? executorTypeValue.rawValue() : null);
                    }
                    if (Variables.this.date.defined) {
                        // The Date object goes to writeCustom with CustomType.DATE; the text it
                        // becomes is chosen by the adapter set for that type in the
                        // ScalarTypeAdapters given to composeRequestBody.
                        writer.writeCustom("date", CustomType.DATE,
                                Variables.this.date.value != null ? Variables.this.date.value : null);
                    }
                    // Written on every call with no defined test, matching valueMap, where these
                    // two keys are likewise present in every case.
                    writer.writeCustom("schoolId", CustomType.ID, Variables.this.schoolId);
                    writer.writeCustom("studentId", CustomType.ID, Variables.this.studentId);
                    if (Variables.this.after.defined) {
                        writer.writeCustom("after", CustomType.ID, Variables.this.after.value != null ? Variables.this.after.value : null);
                    }
                    if (Variables.this.first.defined) {
                        // Passed to writer.writeInt without conversion. A set flag with a null value
                        // passes null.
                        writer.writeInt("first", Variables.this.first.value);
                    }
                    // Same rule as first: written through writeInt only when defined, and a
                    // defined Input holding null writes null.
                    if (Variables.this.year.defined) {
                        writer.writeInt("year", Variables.this.year.value);
                    }
                }
            };
        }

        /**
         * Wraps the backing map in an unmodifiable view on each call. Callers cannot change it
         * through the view; within this class the constructor is the only code that writes to the
         * backing map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the reply: a single list of activities. Unlike the nested types it has no
     * __typename, and its constructor checks nothing, so the list may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode. volatile makes a value stored by one thread visible to
         * others. Two threads that race may both compute the value, and each stores the same
         * result, since the fields it is built from are final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        /**
         * Set only after $hashCode has been written. Because both fields are volatile, a thread
         * that reads this flag as true also sees the stored hash rather than the default 0.
         */
        public transient volatile boolean $hashCodeMemoized;
        /**
         * May be null or empty; either is kept as given, and equals and hashCode treat null
         * separately from an empty list.
         */
        public final List<ActivitiesByStudent> activitiesByStudent;

        static {
            // Initial capacity 9 for nine entries: a LinkedHashMap asked for 9 gets a 16-slot
            // table with a resize threshold of 12 at the default load factor, so filling it never
            // resizes. Keys are inserted in the order the query passes arguments to
            // activitiesByStudent, not the order of the query header.
            Map<String, Object> arguments = new LinkedHashMap<>(9);
            // Each argument is described by a two-entry map, kind Variable plus the variable name,
            // which tells Apollo to take the value from the operation's variable of that name
            // rather than from a literal. Each inner map is made unmodifiable before it goes into
            // the outer one.
            Map<String, Object> activityTypeVariable = new LinkedHashMap<>(2);
            activityTypeVariable.put("kind", "Variable");
            activityTypeVariable.put("variableName", "activityType");
            arguments.put("activityType", Collections.unmodifiableMap(activityTypeVariable));
            Map<String, Object> afterVariable = new LinkedHashMap<>(2);
            afterVariable.put("kind", "Variable");
            afterVariable.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterVariable));
            Map<String, Object> executedByVariable = new LinkedHashMap<>(2);
            executedByVariable.put("kind", "Variable");
            executedByVariable.put("variableName", "executedBy");
            arguments.put("executedBy", Collections.unmodifiableMap(executedByVariable));
            Map<String, Object> executorTypeVariable = new LinkedHashMap<>(2);
            executorTypeVariable.put("kind", "Variable");
            executorTypeVariable.put("variableName", "executorType");
            arguments.put("executorType", Collections.unmodifiableMap(executorTypeVariable));
            Map<String, Object> dateVariable = new LinkedHashMap<>(2);
            dateVariable.put("kind", "Variable");
            dateVariable.put("variableName", "date");
            arguments.put("date", Collections.unmodifiableMap(dateVariable));
            Map<String, Object> firstVariable = new LinkedHashMap<>(2);
            firstVariable.put("kind", "Variable");
            firstVariable.put("variableName", "first");
            arguments.put("first", Collections.unmodifiableMap(firstVariable));
            // schoolId and studentId are described exactly like the optional arguments; nothing in
            // these descriptors marks which variables are required.
            Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
            schoolIdVariable.put("kind", "Variable");
            schoolIdVariable.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
            Map<String, Object> studentIdVariable = new LinkedHashMap<>(2);
            studentIdVariable.put("kind", "Variable");
            studentIdVariable.put("variableName", "studentId");
            arguments.put("studentId", Collections.unmodifiableMap(studentIdVariable));
            Map<String, Object> yearVariable = new LinkedHashMap<>(2);
            yearVariable.put("kind", "Variable");
            yearVariable.put("variableName", "year");
            arguments.put("year", Collections.unmodifiableMap(yearVariable));
            // Built with ResponseField.forList, the same factory used below for the medias,
            // heightWeights and medicalConditions lists. The argument map is wrapped with
            // unmodifiableMap, so the static descriptor cannot be altered through it.
            $RESPONSE_FIELDS = new ResponseField[] {ResponseField.forList("activitiesByStudent", "activitiesByStudent",
                    Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * Stores the list reference as given; nothing is copied and nothing is checked.
         */
        public Data(List<ActivitiesByStudent> activitiesByStudent) {
            this.activitiesByStudent = activitiesByStudent;
        }

        /**
         * Identity first, then list equality, which compares elements pairwise in order using each
         * ActivitiesByStudent's equals. Two Data objects holding the same activities in a
         * different order are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return activitiesByStudent == null ? that.activitiesByStudent == null
                        : activitiesByStudent.equals(that.activitiesByStudent);
            }
            return false;
        }

        /**
         * Example: for an empty list, List.hashCode is 1, so h = 1 * 1000003 = 1000003, and then
         * 1000003 ^ 1 = 1000002. For a null list the XOR adds 0 and the result stays 1000003. The
         * value is computed once and then served from $hashCode.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= activitiesByStudent == null ? 0 : activitiesByStudent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Built once and reused. It embeds List.toString of the activities, which calls each
         * element's own cached toString, so the text of every nested object is also built at most
         * once per object.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{activitiesByStudent=" + activitiesByStudent + "}";
            }
            return $toString;
        }

        /**
         * Holds one ActivitiesByStudent.Mapper, created with the DataMapper and reused for every
         * list element, so the whole tree of child mappers is built once per DataMapper rather
         * than once per activity.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final ActivitiesByStudent.Mapper activitiesByStudentMapper = new ActivitiesByStudent.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Index 0 is the only entry in Data.$RESPONSE_FIELDS. reader.readList walks the
                // list and calls the callback once per element.
                List<ActivitiesByStudent> activitiesByStudent = reader.readList(Data.$RESPONSE_FIELDS[0],
                        new ResponseReader.ListReader<ActivitiesByStudent>() {
                            @Override
                            public ActivitiesByStudent read(ResponseReader.ListItemReader listItemReader) {
                                // listItemReader.readObject passes a reader for the current
                                // element to the ObjectReader below; what that returns becomes
                                // this element of the list.
                                return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitiesByStudent>() {
                                    @Override
                                    public ActivitiesByStudent read(ResponseReader itemReader) {
                                        return DataMapper.this.activitiesByStudentMapper.map(itemReader);
                                    }
                                });
                            }
                        });
                // The list is whatever reader.readList returned, not a copy; if the reader yields
                // null for the field, Data holds null.
                return new Data(activitiesByStudent);
            }
        }
    }

    /**
     * One activity entry. Only __typename goes through Utils.checkNotNull. Every other field may be
     * null, and equals, hashCode and toString handle each null explicitly.
     */
    public static class ActivitiesByStudent {
        public static final ResponseField[] $RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        /**
         * The only field the constructor checks. equals, hashCode and toString use it without a
         * null test, relying on that check.
         */
        public final String __typename;
        /**
         * Read through the ID custom type; the Mapper casts the result to String, so an ID adapter
         * that yields another type would throw ClassCastException there.
         */
        public final String id;
        public final String activityHash;
        /**
         * Chosen from the raw string by ActivityType.safeValueOf; when the raw string is null the
         * Mapper skips that call and stores null.
         */
        public final ActivityType activityType;
        public final ActivitySubtype activitySubtype;
        public final ActivityInfo activityInfo;
        public final List<Media> medias;
        public final Student student;
        /**
         * Named class_ because class is a Java keyword. Its response key stays "class" in
         * $RESPONSE_FIELDS and in the query, while toString prints it as class_.
         */
        public final Class class_;
        public final School school;
        /**
         * Chosen by ExecutorType.safeValueOf, the same enum type that Variables writes out as the
         * executorType filter.
         */
        public final ExecutorType executorType;
        /**
         * The executor object, separate from the executorType enum above; it is read by
         * ExecutedBy.Mapper from index 11.
         */
        public final ExecutedBy executedBy;
        public final String details;
        /**
         * startTime and endTime are LocalDateTime values read through CustomType.NAIVEDATETIME.
         */
        public final LocalDateTime startTime;
        public final LocalDateTime endTime;

        static {
            // Fifteen entries, one per field, in the order the Mapper reads them. The Mapper
            // addresses them by index 0 to 14, so inserting or moving an entry shifts every later
            // index and silently pairs values with the wrong field. Only __typename has false as
            // its fourth argument, and it is also the only field the constructor passes to
            // Utils.checkNotNull.
            ResponseField[] fields = new ResponseField[15];
            // Each type below Data begins its array with this same __typename entry, and each of
            // their Mappers reads it first.
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // ResponseField.forCustomType entries carry a CustomType. These are the entries the
            // Mapper casts to ResponseField.CustomTypeField and reads with reader.readCustomType.
            fields[1] = ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList());
            // activityHash is a plain String read with readString, unlike id, which goes through
            // the ID custom type.
            fields[2] = ResponseField.forString("activityHash", "activityHash", null, true, Collections.emptyList());
            // activityType and activitySubtype are declared as strings; the Mapper turns each into
            // an enum after reading it.
            fields[3] = ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList());
            fields[4] = ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.emptyList());
            // activityInfo is the full eighteen-field block, unlike the ActivityInfo1 and
            // ActivityInfo2 subsets selected deeper in the query under the student.
            fields[5] = ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList());
            // medias is built with ResponseField.forList, the factory also used for the other list
            // fields.
            fields[6] = ResponseField.forList("medias", "medias", null, true, Collections.emptyList());
            // student, class and school are objects, each read by its own Mapper held by
            // ActivitiesByStudent.Mapper.
            fields[7] = ResponseField.forObject("student", "student", null, true, Collections.emptyList());
            // The response name is the keyword class; only the Java field and the Mapper's local
            // variable are renamed class_.
            fields[8] = ResponseField.forObject("class", "class", null, true, Collections.emptyList());
            fields[9] = ResponseField.forObject("school", "school", null, true, Collections.emptyList());
            fields[10] = ResponseField.forString("executorType", "executorType", null, true, Collections.emptyList());
            // executedBy at index 11 sits between the executorType string and the details string.
            // Keep that position in step with the Mapper's reads.
            fields[11] = ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList());
            fields[12] = ResponseField.forString("details", "details", null, true, Collections.emptyList());
            // One local shared by both time entries, so startTime and endTime are declared with
            // the same custom type.
            CustomType dateTimeType = CustomType.NAIVEDATETIME;
            fields[13] = ResponseField.forCustomType("startTime", "startTime", null, true, dateTimeType, Collections.emptyList());
            fields[14] = ResponseField.forCustomType("endTime", "endTime", null, true, dateTimeType, Collections.emptyList());
            // Assigned once the array is full. The array itself stays mutable, and every Mapper
            // read depends on its contents staying as set here.
            $RESPONSE_FIELDS = fields;
        }

        /**
         * Fifteen parameters in the same order as $RESPONSE_FIELDS. The Mapper passes values
         * positionally, so the parameter order, the array order and the read order are tied
         * together.
         */
        public ActivitiesByStudent(String __typename, String id, String activityHash, ActivityType activityType,
                ActivitySubtype activitySubtype, ActivityInfo activityInfo, List<Media> medias, Student student,
                Class class_, School school, ExecutorType executorType, ExecutedBy executedBy, String details,
                LocalDateTime startTime, LocalDateTime endTime) {
            // Fails before any field is set, so an activity without __typename is never built, and
            // the exception leaves the Mapper's map call.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.activityHash = activityHash;
            this.activityType = activityType;
            this.activitySubtype = activitySubtype;
            // Nested objects and the medias list are stored by reference; the constructor neither
            // copies nor checks them.
            this.activityInfo = activityInfo;
            this.medias = medias;
            this.student = student;
            this.class_ = class_;
            this.school = school;
            this.executorType = executorType;
            this.executedBy = executedBy;
            this.details = details;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesByStudent) {
                ActivitiesByStudent that = (ActivitiesByStudent) o;
                // __typename is compared without a null test because the constructor rejected
                // null. Every field takes part, nested objects through their own equals, so two
                // activities with the same id but different details are not equal.
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && (activityHash == null ? that.activityHash == null : activityHash.equals(that.activityHash))
                        && (activityType == null ? that.activityType == null : activityType.equals(that.activityType))
                        && (activitySubtype == null ? that.activitySubtype == null
                                : activitySubtype.equals(that.activitySubtype))
                        && (activityInfo == null ? that.activityInfo == null : activityInfo.equals(that.activityInfo))
                        && (medias == null ? that.medias == null : medias.equals(that.medias))
                        && (student == null ? that.student == null : student.equals(that.student))
                        && (class_ == null ? that.class_ == null : class_.equals(that.class_))
                        && (school == null ? that.school == null : school.equals(that.school))
                        && (executorType == null ? that.executorType == null : executorType.equals(that.executorType))
                        && (executedBy == null ? that.executedBy == null : executedBy.equals(that.executedBy))
                        && (details == null ? that.details == null : details.equals(that.details))
                        && (startTime == null ? that.startTime == null : startTime.equals(that.startTime))
                        && (endTime == null ? that.endTime == null : endTime.equals(that.endTime));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs one field's hash, fifteen times in
            // field order; int overflow wraps silently. With all optional fields null the later
            // steps only multiply, giving (1000003 ^ T) times 1000003 fourteen more times, T being
            // __typename.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= activityHash == null ? 0 : activityHash.hashCode();
                h *= 1000003;
                h ^= activityType == null ? 0 : activityType.hashCode();
                h *= 1000003;
                h ^= activitySubtype == null ? 0 : activitySubtype.hashCode();
                h *= 1000003;
                h ^= activityInfo == null ? 0 : activityInfo.hashCode();
                h *= 1000003;
                h ^= medias == null ? 0 : medias.hashCode();
                h *= 1000003;
                h ^= student == null ? 0 : student.hashCode();
                h *= 1000003;
                h ^= class_ == null ? 0 : class_.hashCode();
                h *= 1000003;
                h ^= school == null ? 0 : school.hashCode();
                h *= 1000003;
                h ^= executorType == null ? 0 : executorType.hashCode();
                h *= 1000003;
                h ^= executedBy == null ? 0 : executedBy.hashCode();
                h *= 1000003;
                h ^= details == null ? 0 : details.hashCode();
                h *= 1000003;
                h ^= startTime == null ? 0 : startTime.hashCode();
                h *= 1000003;
                h ^= endTime == null ? 0 : endTime.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and cached. Nested objects and the medias list print through
            // their own toString, so one activity's text holds its whole subtree.
            if ($toString == null) {
                $toString = "ActivitiesByStudent{__typename=" + __typename + ", id=" + id + ", activityHash="
                        + activityHash + ", activityType=" + activityType + ", activitySubtype=" + activitySubtype
                        + ", activityInfo=" + activityInfo + ", medias=" + medias + ", student=" + student
                        + ", class_=" + class_ + ", school=" + school + ", executorType=" + executorType
                        + ", executedBy=" + executedBy + ", details=" + details + ", startTime=" + startTime
                        + ", endTime=" + endTime + "}";
            }
            return $toString;
        }

        /**
         * Six child mappers are created with this Mapper and reused for every activity it maps;
         * the single Media.Mapper serves each element of every medias list.
         */
        public static final class Mapper implements ResponseFieldMapper<ActivitiesByStudent> {
            public final ActivityInfo.Mapper activityInfoMapper = new ActivityInfo.Mapper();
            public final Media.Mapper mediaMapper = new Media.Mapper();
            public final Student.Mapper studentMapper = new Student.Mapper();
            public final Class.Mapper classMapper = new Class.Mapper();
            public final School.Mapper schoolMapper = new School.Mapper();
            public final ExecutedBy.Mapper executedByMapper = new ExecutedBy.Mapper();

            @Override
            public ActivitiesByStudent map(ResponseReader reader) {
                // Local alias of the static array. Each read below indexes it directly, so these
                // indexes must match the static block.
                ResponseField[] fields = ActivitiesByStudent.$RESPONSE_FIELDS;
                // Read first and passed straight to the constructor, which rejects null.
                String typename = reader.readString(fields[0]);
                // fields[1] is built with ResponseField.forCustomType and CustomType.ID. The value
                // comes back untyped and is cast to String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                String activityHash = reader.readString(fields[2]);
                String activityTypeRaw = reader.readString(fields[3]);
                // The null test keeps safeValueOf from being called on a missing value; the same
                // guard repeats for each enum-typed string in this file.
                ActivityType activityType = activityTypeRaw != null ? ActivityType.safeValueOf(activityTypeRaw) : null;
                String activitySubtypeRaw = reader.readString(fields[4]);
                ActivitySubtype activitySubtype = activitySubtypeRaw != null
                        ? ActivitySubtype.safeValueOf(activitySubtypeRaw) : null;
                // Nested objects go through reader.readObject with a callback into the matching child
                // mapper held by this Mapper.
                ActivityInfo activityInfo = reader.readObject(fields[5], new ResponseReader.ObjectReader<ActivityInfo>() {
                    @Override
                    public ActivityInfo read(ResponseReader objectReader) {
                        return Mapper.this.activityInfoMapper.map(objectReader);
                    }
                });
                // reader.readList walks the medias list, and every element is mapped by the one
                // mediaMapper. The list keeps the order the reader produces; nothing here sorts it
                // by Media.order.
                List<Media> medias = reader.readList(fields[6], new ResponseReader.ListReader<Media>() {
                    @Override
                    public Media read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Media>() {
                            @Override
                            public Media read(ResponseReader itemReader) {
                                return Mapper.this.mediaMapper.map(itemReader);
                            }
                        });
                    }
                });
                // student, class_ and school follow the same readObject pattern, each delegating
                // to its own child mapper.
                Student student = reader.readObject(fields[7], new ResponseReader.ObjectReader<Student>() {
                    @Override
                    public Student read(ResponseReader objectReader) {
                        return Mapper.this.studentMapper.map(objectReader);
                    }
                });
                Class class_ = reader.readObject(fields[8], new ResponseReader.ObjectReader<Class>() {
                    @Override
                    public Class read(ResponseReader objectReader) {
                        return Mapper.this.classMapper.map(objectReader);
                    }
                });
                School school = reader.readObject(fields[9], new ResponseReader.ObjectReader<School>() {
                    @Override
                    public School read(ResponseReader objectReader) {
                        return Mapper.this.schoolMapper.map(objectReader);
                    }
                });
                String executorTypeRaw = reader.readString(fields[10]);
                // Same null guard as activityType: a missing executorType yields null without
                // calling safeValueOf.
                ExecutorType executorType = executorTypeRaw != null ? ExecutorType.safeValueOf(executorTypeRaw) : null;
                ExecutedBy executedBy = reader.readObject(fields[11], new ResponseReader.ObjectReader<ExecutedBy>() {
                    @Override
                    public ExecutedBy read(ResponseReader objectReader) {
                        return Mapper.this.executedByMapper.map(objectReader);
                    }
                });
                // details is read as a plain String and passed through unchanged.
                String details = reader.readString(fields[12]);
                // Both times are cast to LocalDateTime, matching the NAIVEDATETIME entries at indexes 13 and
                // 14.
                LocalDateTime startTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[13]);
                LocalDateTime endTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[14]);
                // Argument order must match the constructor, which has several adjacent parameters
                // of the same type (String id and activityHash, LocalDateTime startTime and endTime).
                // Swapping two of those still compiles.
                return new ActivitiesByStudent(typename, id, activityHash, activityType, activitySubtype, activityInfo,
                        medias, student, class_, school, executorType, executedBy, details, startTime, endTime);
            }
        }
    }

    /**
     * The full activityInfo block of an activity: enum-typed descriptors, free text, a dose count
     * and eight unit/value objects. Only __typename is required; each other field may be null and
     * is compared with an explicit null test.
     */
    public static class ActivityInfo {
        /**
         * Eighteen entries, indexes 0 to 17, read in this order by the Mapper. doseCount is
         * declared with ResponseField.forInt and read with reader.readInt as an Integer. The eight
         * unit/value objects are declared with ResponseField.forObject and read with
         * reader.readObject.
         */
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()),
                ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()),
                ResponseField.forString("side", "side", null, true, Collections.emptyList()),
                ResponseField.forString("texture", "texture", null, true, Collections.emptyList()),
                ResponseField.forString("color", "color", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
                ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()),
                ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),
                ResponseField.forObject("temperature", "temperature", null, true, Collections.emptyList()),
                ResponseField.forObject("weight", "weight", null, true, Collections.emptyList()),
                ResponseField.forObject("height", "height", null, true, Collections.emptyList()),
                ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
                ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
                ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
                ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
                ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * Chosen by FeedType.safeValueOf from the raw string, or null when the string is null.
         */
        public final FeedType feedType;
        public final String foodServings;
        public final SideType side;
        public final TextureType texture;
        public final Color color;
        public final String name;
        public final String purpose;
        /**
         * Integer rather than int, so a missing doseCount stays null instead of becoming 0.
         */
        public final Integer doseCount;
        /**
         * volume, temperature, weight, height and dose hold Double values; duration, frequency and
         * inventory hold Integer values.
         */
        public final Volume volume;
        public final Temperature temperature;
        public final Weight weight;
        /**
         * The full-record Height, a different type from Height1 used under student.heightWeights,
         * even though both hold a HeightUnit and a Double.
         */
        public final Height height;
        public final MedicineType medicineType;
        /**
         * Duration, Frequency, Dose and Inventory here are the full-record types; ActivityInfo2
         * under medicalConditions uses the separate Duration1, Frequency1, Dose1 and Inventory1.
         */
        public final Duration duration;
        public final Frequency frequency;
        public final Dose dose;
        public final Inventory inventory;

        /**
         * Only __typename goes through Utils.checkNotNull; the other seventeen arguments are stored
         * as given, null included.
         */
        public ActivityInfo(String __typename, FeedType feedType, String foodServings, SideType side,
                TextureType texture, Color color, String name, String purpose, Integer doseCount, Volume volume,
                Temperature temperature, Weight weight, Height height, MedicineType medicineType, Duration duration,
                Frequency frequency, Dose dose, Inventory inventory) {
            // Fails before any assignment, so an ActivityInfo without __typename is never built.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.feedType = feedType;
            this.foodServings = foodServings;
            this.side = side;
            this.texture = texture;
            this.color = color;
            this.name = name;
            this.purpose = purpose;
            this.doseCount = doseCount;
            this.volume = volume;
            this.temperature = temperature;
            this.weight = weight;
            this.height = height;
            this.medicineType = medicineType;
            this.duration = duration;
            this.frequency = frequency;
            this.dose = dose;
            this.inventory = inventory;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo) {
                ActivityInfo that = (ActivityInfo) o;
                // Eighteen fields take part. Nested unit objects compare by their own equals, so a
                // volume of 5.0 in one unit is not equal to 5.0 in another unit.
                return __typename.equals(that.__typename)
                        && (feedType == null ? that.feedType == null : feedType.equals(that.feedType))
                        && (foodServings == null ? that.foodServings == null : foodServings.equals(that.foodServings))
                        && (side == null ? that.side == null : side.equals(that.side))
                        && (texture == null ? that.texture == null : texture.equals(that.texture))
                        && (color == null ? that.color == null : color.equals(that.color))
                        && (name == null ? that.name == null : name.equals(that.name))
                        && (purpose == null ? that.purpose == null : purpose.equals(that.purpose))
                        && (doseCount == null ? that.doseCount == null : doseCount.equals(that.doseCount))
                        && (volume == null ? that.volume == null : volume.equals(that.volume))
                        && (temperature == null ? that.temperature == null : temperature.equals(that.temperature))
                        && (weight == null ? that.weight == null : weight.equals(that.weight))
                        && (height == null ? that.height == null : height.equals(that.height))
                        && (medicineType == null ? that.medicineType == null : medicineType.equals(that.medicineType))
                        && (duration == null ? that.duration == null : duration.equals(that.duration))
                        && (frequency == null ? that.frequency == null : frequency.equals(that.frequency))
                        && (dose == null ? that.dose == null : dose.equals(that.dose))
                        && (inventory == null ? that.inventory == null : inventory.equals(that.inventory));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR scheme over all eighteen fields in declaration order.
            // Reordering these steps changes every hash value but not equality.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= feedType == null ? 0 : feedType.hashCode();
                h *= 1000003;
                h ^= foodServings == null ? 0 : foodServings.hashCode();
                h *= 1000003;
                h ^= side == null ? 0 : side.hashCode();
                h *= 1000003;
                h ^= texture == null ? 0 : texture.hashCode();
                h *= 1000003;
                h ^= color == null ? 0 : color.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= purpose == null ? 0 : purpose.hashCode();
                h *= 1000003;
                // Integer.hashCode is the value itself, so a doseCount of 2 XORs 2 into the hash
                // at this step.
                h ^= doseCount == null ? 0 : doseCount.hashCode();
                h *= 1000003;
                h ^= volume == null ? 0 : volume.hashCode();
                h *= 1000003;
                h ^= temperature == null ? 0 : temperature.hashCode();
                h *= 1000003;
                h ^= weight == null ? 0 : weight.hashCode();
                h *= 1000003;
                h ^= height == null ? 0 : height.hashCode();
                h *= 1000003;
                h ^= medicineType == null ? 0 : medicineType.hashCode();
                h *= 1000003;
                h ^= duration == null ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= frequency == null ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= dose == null ? 0 : dose.hashCode();
                h *= 1000003;
                h ^= inventory == null ? 0 : inventory.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Cached once; it includes every nested unit object's toString, so it can be long.
            if ($toString == null) {
                $toString = "ActivityInfo{__typename=" + __typename + ", feedType=" + feedType + ", foodServings="
                        + foodServings + ", side=" + side + ", texture=" + texture + ", color=" + color + ", name="
                        + name + ", purpose=" + purpose + ", doseCount=" + doseCount + ", volume=" + volume
                        + ", temperature=" + temperature + ", weight=" + weight + ", height=" + height
                        + ", medicineType=" + medicineType + ", duration=" + duration + ", frequency=" + frequency
                        + ", dose=" + dose + ", inventory=" + inventory + "}";
            }
            return $toString;
        }

        /**
         * Eight child mappers, one per unit-object field, created with this Mapper and reused for
         * every ActivityInfo it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ActivityInfo> {
            public final Volume.Mapper volumeMapper = new Volume.Mapper();
            public final Temperature.Mapper temperatureMapper = new Temperature.Mapper();
            public final Weight.Mapper weightMapper = new Weight.Mapper();
            public final Height.Mapper heightMapper = new Height.Mapper();
            public final Duration.Mapper durationMapper = new Duration.Mapper();
            public final Frequency.Mapper frequencyMapper = new Frequency.Mapper();
            public final Dose.Mapper doseMapper = new Dose.Mapper();
            public final Inventory.Mapper inventoryMapper = new Inventory.Mapper();

            @Override
            public ActivityInfo map(ResponseReader reader) {
                // Indexes 0 to 17 below follow the order of $RESPONSE_FIELDS.
                ResponseField[] fields = ActivityInfo.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String feedTypeRaw = reader.readString(fields[1]);
                // The raw string is kept only long enough to pick the enum; the constructor
                // receives the enum, never the string.
                FeedType feedType = feedTypeRaw != null ? FeedType.safeValueOf(feedTypeRaw) : null;
                // foodServings stays a String, though the fields around it become enums.
                String foodServings = reader.readString(fields[2]);
                String sideRaw = reader.readString(fields[3]);
                // side and texture use SideType and TextureType; their raw strings come from
                // indexes 3 and 4.
                SideType side = sideRaw != null ? SideType.safeValueOf(sideRaw) : null;
                String textureRaw = reader.readString(fields[4]);
                TextureType texture = textureRaw != null ? TextureType.safeValueOf(textureRaw) : null;
                String colorRaw = reader.readString(fields[5]);
                // Color is chosen from the raw string at index 5, with the same null guard.
                Color color = colorRaw != null ? Color.safeValueOf(colorRaw) : null;
                String name = reader.readString(fields[6]);
                String purpose = reader.readString(fields[7]);
                // Paired with the ResponseField.forInt entry at index 8. Keep reader.readInt and
                // ResponseField.forInt together when editing.
                Integer doseCount = reader.readInt(fields[8]);
                Volume volume = reader.readObject(fields[9], new ResponseReader.ObjectReader<Volume>() {
                    @Override
                    public Volume read(ResponseReader objectReader) {
                        return Mapper.this.volumeMapper.map(objectReader);
                    }
                });
                Temperature temperature = reader.readObject(fields[10], new ResponseReader.ObjectReader<Temperature>() {
                    @Override
                    public Temperature read(ResponseReader objectReader) {
                        return Mapper.this.temperatureMapper.map(objectReader);
                    }
                });
                Weight weight = reader.readObject(fields[11], new ResponseReader.ObjectReader<Weight>() {
                    @Override
                    public Weight read(ResponseReader objectReader) {
                        return Mapper.this.weightMapper.map(objectReader);
                    }
                });
                Height height = reader.readObject(fields[12], new ResponseReader.ObjectReader<Height>() {
                    @Override
                    public Height read(ResponseReader objectReader) {
                        return Mapper.this.heightMapper.map(objectReader);
                    }
                });
                String medicineTypeRaw = reader.readString(fields[13]);
                // medicineType, at index 13, sits between the height object and duration; keep it
                // there in both the array and this read sequence.
                MedicineType medicineType = medicineTypeRaw != null ? MedicineType.safeValueOf(medicineTypeRaw) : null;
                Duration duration = reader.readObject(fields[14], new ResponseReader.ObjectReader<Duration>() {
                    @Override
                    public Duration read(ResponseReader objectReader) {
                        return Mapper.this.durationMapper.map(objectReader);
                    }
                });
                Frequency frequency = reader.readObject(fields[15], new ResponseReader.ObjectReader<Frequency>() {
                    @Override
                    public Frequency read(ResponseReader objectReader) {
                        return Mapper.this.frequencyMapper.map(objectReader);
                    }
                });
                Dose dose = reader.readObject(fields[16], new ResponseReader.ObjectReader<Dose>() {
                    @Override
                    public Dose read(ResponseReader objectReader) {
                        return Mapper.this.doseMapper.map(objectReader);
                    }
                });
                Inventory inventory = reader.readObject(fields[17], new ResponseReader.ObjectReader<Inventory>() {
                    @Override
                    public Inventory read(ResponseReader objectReader) {
                        return Mapper.this.inventoryMapper.map(objectReader);
                    }
                });
                // Eighteen arguments in declaration order. Adjacent same-typed pairs such as name
                // and purpose would still compile if swapped.
                return new ActivityInfo(typename, feedType, foodServings, side, texture, color, name, purpose,
                        doseCount, volume, temperature, weight, height, medicineType, duration, frequency, dose,
                        inventory);
            }
        }
    }

    /**
     * A unit plus a Double value. The value entry is built with ResponseField.forDouble and read
     * with reader.readDouble. Duration, Frequency and Inventory use ResponseField.forInt with
     * reader.readInt and an Integer value instead. Keep each declaration paired with its reader
     * call.
     */
    public static class Volume {
        /**
         * Three entries: a required __typename, unit as a string and value as a Double.
         */
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * VolumeUnit chosen from the unit string by safeValueOf, or null when the string is null.
         */
        public final VolumeUnit unit;
        /**
         * A Double, so equality follows Double.equals: 0.0 and -0.0 are unequal, and two NaN
         * values are equal.
         */
        public final Double value;

        /**
         * Only __typename is checked; unit and value may be null.
         */
        public Volume(String __typename, VolumeUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Volume) {
                Volume that = (Volume) o;
                // unit compares by the enum's equals, value by Double.equals.
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with unit and value both null, h = (1000003 ^ T) * 1000003 * 1000003 in
            // wrapping int arithmetic, T being __typename.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                // Double.hashCode folds the 64 bits of the value into an int, so 1.0 and 2.0
                // contribute different values here.
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // A null unit or value prints as null; the string is built once.
                $toString = "Volume{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        /**
         * No child mappers: every field of Volume is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<Volume> {
            @Override
            public Volume map(ResponseReader reader) {
                ResponseField[] fields = Volume.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // The unit string comes from index 1; a null string skips safeValueOf.
                VolumeUnit unit = unitRaw != null ? VolumeUnit.safeValueOf(unitRaw) : null;
                // reader.readDouble matches the ResponseField.forDouble entry at index 2.
                Double value = reader.readDouble(fields[2]);
                // A null typename makes the constructor throw, and the exception leaves this map
                // call.
                return new Volume(typename, unit, value);
            }
        }
    }

    /**
     * Unit and Double value for a weight in the full activityInfo. Same layout as Volume with
     * WeightUnit, and a separate type from Weight1 used under the student.
     */
    public static class Weight {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * The same WeightUnit type that Weight1 holds.
         */
        public final WeightUnit unit;
        public final Double value;

        public Weight(String __typename, WeightUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Weight) {
                Weight that = (Weight) o;
                // Only another Weight can be equal; a Weight1 with identical values fails the
                // instanceof test.
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Weight{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Weight> {
            @Override
            public Weight map(ResponseReader reader) {
                ResponseField[] fields = Weight.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // WeightUnit chosen from the raw string at index 1, or null.
                WeightUnit unit = unitRaw != null ? WeightUnit.safeValueOf(unitRaw) : null;
                // reader.readDouble matches the ResponseField.forDouble entry at index 2. The value
                // is a Double that may be null.
                Double value = reader.readDouble(fields[2]);
                return new Weight(typename, unit, value);
            }
        }
    }

    /**
     * Same shape as Volume with TemperatureUnit. The value is a Double read through
     * ResponseField.forDouble and reader.readDouble.
     */
    public static class Temperature {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * TemperatureUnit chosen from the unit string; value is a Double.
         */
        public final TemperatureUnit unit;
        public final Double value;

        public Temperature(String __typename, TemperatureUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Temperature) {
                Temperature that = (Temperature) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Temperature{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Temperature> {
            @Override
            public Temperature map(ResponseReader reader) {
                ResponseField[] fields = Temperature.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                TemperatureUnit unit = unitRaw != null ? TemperatureUnit.safeValueOf(unitRaw) : null;
                // Read with readDouble at index 2, matching the forDouble entry in the array.
                Double value = reader.readDouble(fields[2]);
                return new Temperature(typename, unit, value);
            }
        }
    }

    /**
     * Unit and Double value for a height in the full activityInfo. Same layout as Weight with
     * HeightUnit, and separate from Height1.
     */
    public static class Height {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * HeightUnit, the same enum Height1 holds.
         */
        public final HeightUnit unit;
        public final Double value;

        public Height(String __typename, HeightUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Height) {
                Height that = (Height) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Height{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Height> {
            @Override
            public Height map(ResponseReader reader) {
                ResponseField[] fields = Height.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // HeightUnit chosen from index 1, or null when the raw string is null.
                HeightUnit unit = unitRaw != null ? HeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.readDouble(fields[2]);
                return new Height(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus an Integer value. The value is declared with ResponseField.forInt and read with
     * reader.readInt, unlike the Double-valued types.
     */
    public static class Duration {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DurationUnit unit;
        /**
         * Integer, so a missing value stays null, and equality follows Integer.equals.
         */
        public final Integer value;

        /**
         * Only __typename is checked; unit and value may be null.
         */
        public Duration(String __typename, DurationUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duration) {
                Duration that = (Duration) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                // Integer.hashCode is the value, so a value of 3 XORs 3 into the hash at this
                // final step.
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Duration{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Duration> {
            @Override
            public Duration map(ResponseReader reader) {
                ResponseField[] fields = Duration.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // DurationUnit chosen from the raw string at index 1, or null.
                DurationUnit unit = unitRaw != null ? DurationUnit.safeValueOf(unitRaw) : null;
                // reader.readInt matches the ResponseField.forInt entry at index 2. Switching to
                // reader.readDouble would need a ResponseField.forDouble entry and a Double field.
                Integer value = reader.readInt(fields[2]);
                return new Duration(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus Integer value; the value is declared with forInt and read with readInt, like
     * Duration and Inventory.
     */
    public static class Frequency {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * FrequencyUnit, the same enum Frequency1 holds.
         */
        public final FrequencyUnit unit;
        public final Integer value;

        public Frequency(String __typename, FrequencyUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency) {
                Frequency that = (Frequency) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Frequency{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Frequency> {
            @Override
            public Frequency map(ResponseReader reader) {
                ResponseField[] fields = Frequency.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                FrequencyUnit unit = unitRaw != null ? FrequencyUnit.safeValueOf(unitRaw) : null;
                // readInt at index 2 matches the forInt entry.
                Integer value = reader.readInt(fields[2]);
                return new Frequency(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus Double value. Unlike Duration, Frequency and Inventory, it uses forDouble and
     * readDouble, so a fractional dose such as 2.5 keeps its fraction.
     */
    public static class Dose {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DoseUnit unit;
        /**
         * DoseUnit, the same enum Dose1 holds.
         */
        public final Double value;

        public Dose(String __typename, DoseUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose) {
                Dose that = (Dose) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Dose{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Dose> {
            @Override
            public Dose map(ResponseReader reader) {
                ResponseField[] fields = Dose.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                DoseUnit unit = unitRaw != null ? DoseUnit.safeValueOf(unitRaw) : null;
                // readDouble at index 2, matching the forDouble entry.
                Double value = reader.readDouble(fields[2]);
                return new Dose(typename, unit, value);
            }
        }
    }

    /**
     * Unit and Integer value for inventory under the full activityInfo; Inventory1 is the matching
     * type read under medicalConditions.
     */
    public static class Inventory {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final InventoryUnit unit;
        /**
         * Integer, read with readInt, matching the forInt entry at index 2.
         */
        public final Integer value;

        public Inventory(String __typename, InventoryUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Inventory) {
                Inventory that = (Inventory) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inventory{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Inventory> {
            @Override
            public Inventory map(ResponseReader reader) {
                ResponseField[] fields = Inventory.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                InventoryUnit unit = unitRaw != null ? InventoryUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.readInt(fields[2]);
                return new Inventory(typename, unit, value);
            }
        }
    }

    /**
     * One media item. Three entries have false as the fourth argument: __typename,
     * mediaFileIdentifier and mediaType. These three are also the ones the constructor passes to
     * Utils.checkNotNull.
     */
    public static class Media {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("mediaFileIdentifier", "mediaFileIdentifier", null, false, Collections.emptyList()),
                ResponseField.forString("mediaType", "mediaType", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList()),
                ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
                ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
                ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String mediaFileIdentifier;
        /**
         * A required MediaType3: the Mapper converts the raw string and the constructor rejects
         * null.
         */
        public final MediaType3 mediaType;
        public final String url;
        /**
         * Integer position value kept as read; the list order comes from the reader, not from this
         * field.
         */
        public final Integer order;
        public final String thumbnail;
        public final String hlsVideo;

        /**
         * Three fields go through Utils.checkNotNull: __typename, mediaFileIdentifier and
         * mediaType. The checks sit right before each assignment.
         */
        public Media(String __typename, String id, String mediaFileIdentifier, MediaType3 mediaType, String url,
                Integer order, String thumbnail, String hlsVideo) {
            // The first failing check decides the message: a null __typename is reported before a
            // null mediaFileIdentifier or mediaType.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            // Only null is rejected; an empty identifier passes.
            Utils.checkNotNull(mediaFileIdentifier, "mediaFileIdentifier == null");
            this.mediaFileIdentifier = mediaFileIdentifier;
            Utils.checkNotNull(mediaType, "mediaType == null");
            this.mediaType = mediaType;
            this.url = url;
            this.order = order;
            this.thumbnail = thumbnail;
            this.hlsVideo = hlsVideo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Media) {
                Media that = (Media) o;
                // mediaFileIdentifier and mediaType are compared without null tests because the
                // constructor rejected null for both.
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && mediaFileIdentifier.equals(that.mediaFileIdentifier)
                        && mediaType.equals(that.mediaType)
                        && (url == null ? that.url == null : url.equals(that.url))
                        && (order == null ? that.order == null : order.equals(that.order))
                        && (thumbnail == null ? that.thumbnail == null : thumbnail.equals(that.thumbnail))
                        && (hlsVideo == null ? that.hlsVideo == null : hlsVideo.equals(that.hlsVideo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                // No null branch for the two required fields, unlike url or order.
                h ^= mediaFileIdentifier.hashCode();
                h *= 1000003;
                h ^= mediaType.hashCode();
                h *= 1000003;
                h ^= url == null ? 0 : url.hashCode();
                h *= 1000003;
                h ^= order == null ? 0 : order.hashCode();
                h *= 1000003;
                h ^= thumbnail == null ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= hlsVideo == null ? 0 : hlsVideo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Media{__typename=" + __typename + ", id=" + id + ", mediaFileIdentifier="
                        + mediaFileIdentifier + ", mediaType=" + mediaType + ", url=" + url + ", order=" + order
                        + ", thumbnail=" + thumbnail + ", hlsVideo=" + hlsVideo + "}";
            }
            return $toString;
        }

        /**
         * No child mappers; every field of Media is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<Media> {
            @Override
            public Media map(ResponseReader reader) {
                ResponseField[] fields = Media.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                // If the reply has no mediaFileIdentifier, null reaches the constructor, which
                // throws out of this map call and so out of reading the medias list.
                String mediaFileIdentifier = reader.readString(fields[2]);
                String mediaTypeRaw = reader.readString(fields[3]);
                // A null raw string leaves mediaType null, and that null is what the constructor's
                // Utils.checkNotNull check on mediaType receives.
                MediaType3 mediaType = mediaTypeRaw != null ? MediaType3.safeValueOf(mediaTypeRaw) : null;
                String url = reader.readString(fields[4]);
                // Matches the ResponseField.forInt entry at index 5.
                Integer order = reader.readInt(fields[5]);
                String thumbnail = reader.readString(fields[6]);
                String hlsVideo = reader.readString(fields[7]);
                // Eight arguments. id and mediaFileIdentifier, and thumbnail and hlsVideo, are
                // adjacent Strings that would compile if swapped, so keep this order aligned with
                // the constructor.
                return new Media(typename, id, mediaFileIdentifier, mediaType, url, order, thumbnail, hlsVideo);
            }
        }
    }

    /**
     * The student attached to an activity. Two lists and one nested profile are read through child
     * mappers. Only __typename goes through Utils.checkNotNull.
     */
    public static class Student {
        /**
         * Ten entries, indexes 0 to 9. dob is built with ResponseField.forCustomType and
         * CustomType.DATE and read back as java.util.Date. isSick is built with
         * ResponseField.forBoolean and read with reader.readBoolean as a Boolean.
         */
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("dob", "dob", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("profileImage", "profileImage", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList()),
                ResponseField.forList("heightWeights", "heightWeights", null, true, Collections.emptyList()),
                ResponseField.forList("medicalConditions", "medicalConditions", null, true, Collections.emptyList()),
                ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        /**
         * java.util.Date from the DATE custom type, the same type the date variable uses when it
         * is sent.
         */
        public final Date dob;
        public final String gender;
        public final String name;
        public final String profileImage;
        /**
         * Boolean, so a missing isSick stays null. Boolean.hashCode gives 1231 for true and 1237
         * for false.
         */
        public final Boolean isSick;
        /**
         * Kept as returned by the reader; each element is a HeightWeight built by the child
         * mapper.
         */
        public final List<HeightWeight> heightWeights;
        public final List<MedicalCondition> medicalConditions;
        public final Profile profile;

        /**
         * Only __typename is checked; both lists and profile may be null.
         */
        public Student(String __typename, String id, Date dob, String gender, String name, String profileImage,
                Boolean isSick, List<HeightWeight> heightWeights, List<MedicalCondition> medicalConditions,
                Profile profile) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.dob = dob;
            this.gender = gender;
            this.name = name;
            this.profileImage = profileImage;
            this.isSick = isSick;
            this.heightWeights = heightWeights;
            this.medicalConditions = medicalConditions;
            this.profile = profile;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student) {
                Student that = (Student) o;
                // Lists compare elementwise in order, so two students whose heightWeights differ
                // only in order are not equal.
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && (dob == null ? that.dob == null : dob.equals(that.dob))
                        && (gender == null ? that.gender == null : gender.equals(that.gender))
                        && (name == null ? that.name == null : name.equals(that.name))
                        && (profileImage == null ? that.profileImage == null : profileImage.equals(that.profileImage))
                        && (isSick == null ? that.isSick == null : isSick.equals(that.isSick))
                        && (heightWeights == null ? that.heightWeights == null
                                : heightWeights.equals(that.heightWeights))
                        && (medicalConditions == null ? that.medicalConditions == null
                                : medicalConditions.equals(that.medicalConditions))
                        && (profile == null ? that.profile == null : profile.equals(that.profile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= dob == null ? 0 : dob.hashCode();
                h *= 1000003;
                h ^= gender == null ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= profileImage == null ? 0 : profileImage.hashCode();
                h *= 1000003;
                // With isSick true this step XORs 1231, with false 1237, and with null 0.
                h ^= isSick == null ? 0 : isSick.hashCode();
                h *= 1000003;
                h ^= heightWeights == null ? 0 : heightWeights.hashCode();
                h *= 1000003;
                h ^= medicalConditions == null ? 0 : medicalConditions.hashCode();
                h *= 1000003;
                h ^= profile == null ? 0 : profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Student{__typename=" + __typename + ", id=" + id + ", dob=" + dob + ", gender=" + gender
                        + ", name=" + name + ", profileImage=" + profileImage + ", isSick=" + isSick
                        + ", heightWeights=" + heightWeights + ", medicalConditions=" + medicalConditions
                        + ", profile=" + profile + "}";
            }
            return $toString;
        }

        /**
         * Three child mappers reused for every student this Mapper reads; the two list mappers
         * serve each element of their list.
         */
        public static final class Mapper implements ResponseFieldMapper<Student> {
            public final HeightWeight.Mapper heightWeightMapper = new HeightWeight.Mapper();
            public final MedicalCondition.Mapper medicalConditionMapper = new MedicalCondition.Mapper();
            public final Profile.Mapper profileMapper = new Profile.Mapper();

            @Override
            public Student map(ResponseReader reader) {
                ResponseField[] fields = Student.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                // The adapter for CustomType.DATE must yield a java.util.Date, or this cast throws
                // ClassCastException.
                Date dob = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                String gender = reader.readString(fields[3]);
                String name = reader.readString(fields[4]);
                String profileImage = reader.readString(fields[5]);
                // reader.readBoolean matches the ResponseField.forBoolean entry at index 6.
                Boolean isSick = reader.readBoolean(fields[6]);
                List<HeightWeight> heightWeights = reader.readList(fields[7], new ResponseReader.ListReader<HeightWeight>() {
                    @Override
                    public HeightWeight read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<HeightWeight>() {
                            @Override
                            public HeightWeight read(ResponseReader itemReader) {
                                return Mapper.this.heightWeightMapper.map(itemReader);
                            }
                        });
                    }
                });
                // Same list pattern as heightWeights, at index 8, with medicalConditionMapper.
                List<MedicalCondition> medicalConditions = reader.readList(fields[8], new ResponseReader.ListReader<MedicalCondition>() {
                    @Override
                    public MedicalCondition read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MedicalCondition>() {
                            @Override
                            public MedicalCondition read(ResponseReader itemReader) {
                                return Mapper.this.medicalConditionMapper.map(itemReader);
                            }
                        });
                    }
                });
                // profile at index 9 is the last read; it is a single object, not a list.
                Profile profile = reader.readObject(fields[9], new ResponseReader.ObjectReader<Profile>() {
                    @Override
                    public Profile read(ResponseReader objectReader) {
                        return Mapper.this.profileMapper.map(objectReader);
                    }
                });
                // Ten arguments in array order; the four adjacent Strings gender, name and
                // profileImage after id would compile if swapped.
                return new Student(typename, id, dob, gender, name, profileImage, isSick, heightWeights,
                        medicalConditions, profile);
            }
        }
    }

    /**
     * One height/weight record under student. It holds a LocalDateTime startTime from
     * CustomType.NAIVEDATETIME and the ActivityInfo1 subset, not the full ActivityInfo.
     */
    public static class HeightWeight {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
                ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * LocalDateTime carries no zone, so two records with the same wall-clock time compare
         * equal here.
         */
        public final LocalDateTime startTime;
        /**
         * May be null; when present it holds Height1 and Weight1 values.
         */
        public final ActivityInfo1 activityInfo;

        public HeightWeight(String __typename, LocalDateTime startTime, ActivityInfo1 activityInfo) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.startTime = startTime;
            this.activityInfo = activityInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HeightWeight) {
                HeightWeight that = (HeightWeight) o;
                return __typename.equals(that.__typename)
                        && (startTime == null ? that.startTime == null : startTime.equals(that.startTime))
                        && (activityInfo == null ? that.activityInfo == null : activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= startTime == null ? 0 : startTime.hashCode();
                h *= 1000003;
                h ^= activityInfo == null ? 0 : activityInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HeightWeight{__typename=" + __typename + ", startTime=" + startTime + ", activityInfo="
                        + activityInfo + "}";
            }
            return $toString;
        }

        /**
         * One ActivityInfo1.Mapper shared by every HeightWeight this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<HeightWeight> {
            public final ActivityInfo1.Mapper activityInfoMapper = new ActivityInfo1.Mapper();

            @Override
            public HeightWeight map(ResponseReader reader) {
                ResponseField[] fields = HeightWeight.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                // Cast to LocalDateTime, matching the NAIVEDATETIME entry at index 1.
                LocalDateTime startTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                ActivityInfo1 activityInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<ActivityInfo1>() {
                    @Override
                    public ActivityInfo1 read(ResponseReader objectReader) {
                        return Mapper.this.activityInfoMapper.map(objectReader);
                    }
                });
                // A null typename makes the constructor throw, ending the read of the
                // heightWeights list.
                return new HeightWeight(typename, startTime, activityInfo);
            }
        }
    }

    /**
     * The activityInfo subset selected under student.heightWeights: __typename, height and weight.
     * It has its own types, Height1 and Weight1, so its values are never equal to a full
     * ActivityInfo's.
     */
    public static class ActivityInfo1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("height", "height", null, true, Collections.emptyList()),
                ResponseField.forObject("weight", "weight", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * Height1, not Height; the two classes have the same shape but are different types.
         */
        public final Height1 height;
        public final Weight1 weight;

        public ActivityInfo1(String __typename, Height1 height, Weight1 weight) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.height = height;
            this.weight = weight;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo1) {
                ActivityInfo1 that = (ActivityInfo1) o;
                // Nested Height1 and Weight1 compare by their own equals.
                return __typename.equals(that.__typename)
                        && (height == null ? that.height == null : height.equals(that.height))
                        && (weight == null ? that.weight == null : weight.equals(that.weight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= height == null ? 0 : height.hashCode();
                h *= 1000003;
                h ^= weight == null ? 0 : weight.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityInfo1{__typename=" + __typename + ", height=" + height + ", weight=" + weight
                        + "}";
            }
            return $toString;
        }

        /**
         * height is read from index 1 and weight from index 2, the reverse of the full
         * ActivityInfo, where weight comes before height.
         */
        public static final class Mapper implements ResponseFieldMapper<ActivityInfo1> {
            public final Height1.Mapper heightMapper = new Height1.Mapper();
            public final Weight1.Mapper weightMapper = new Weight1.Mapper();

            @Override
            public ActivityInfo1 map(ResponseReader reader) {
                ResponseField[] fields = ActivityInfo1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                Height1 height = reader.readObject(fields[1], new ResponseReader.ObjectReader<Height1>() {
                    @Override
                    public Height1 read(ResponseReader objectReader) {
                        return Mapper.this.heightMapper.map(objectReader);
                    }
                });
                Weight1 weight = reader.readObject(fields[2], new ResponseReader.ObjectReader<Weight1>() {
                    @Override
                    public Weight1 read(ResponseReader objectReader) {
                        return Mapper.this.weightMapper.map(objectReader);
                    }
                });
                // Height1 and Weight1 are different types, so swapping these two arguments would
                // not compile.
                return new ActivityInfo1(typename, height, weight);
            }
        }
    }

    /**
     * Weight read under student.heightWeights: same layout and unit enum as Weight, but a distinct
     * type.
     */
    public static class Weight1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * WeightUnit, the same enum Weight holds.
         */
        public final WeightUnit unit;
        public final Double value;

        public Weight1(String __typename, WeightUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Weight1) {
                Weight1 that = (Weight1) o;
                // instanceof Weight1, so a Weight with the same values is never equal.
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Weight1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Weight1> {
            @Override
            public Weight1 map(ResponseReader reader) {
                ResponseField[] fields = Weight1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // WeightUnit chosen from index 1, or null.
                WeightUnit unit = unitRaw != null ? WeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.readDouble(fields[2]);
                return new Weight1(typename, unit, value);
            }
        }
    }

    /**
     * Height read under student.heightWeights: same layout as Height, with HeightUnit and a Double
     * value.
     */
    public static class Height1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * HeightUnit, the same enum Height holds.
         */
        public final HeightUnit unit;
        public final Double value;

        public Height1(String __typename, HeightUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Height1) {
                Height1 that = (Height1) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Height1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Height1> {
            @Override
            public Height1 map(ResponseReader reader) {
                ResponseField[] fields = Height1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                // HeightUnit chosen from index 1, or null.
                HeightUnit unit = unitRaw != null ? HeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.readDouble(fields[2]);
                return new Height1(typename, unit, value);
            }
        }
    }

    /**
     * One entry of student.medicalConditions: __typename plus an ActivityInfo2 holding name,
     * purpose and four unit objects.
     */
    public static class MedicalCondition {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * May be null; only __typename is required.
         */
        public final ActivityInfo2 activityInfo;

        public MedicalCondition(String __typename, ActivityInfo2 activityInfo) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.activityInfo = activityInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MedicalCondition) {
                MedicalCondition that = (MedicalCondition) o;
                // Equal when both hold the same __typename and equal ActivityInfo2 values, or both
                // hold null.
                return __typename.equals(that.__typename)
                        && (activityInfo == null ? that.activityInfo == null : activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= activityInfo == null ? 0 : activityInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MedicalCondition{__typename=" + __typename + ", activityInfo=" + activityInfo + "}";
            }
            return $toString;
        }

        /**
         * One ActivityInfo2.Mapper reused for every condition in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<MedicalCondition> {
            public final ActivityInfo2.Mapper activityInfoMapper = new ActivityInfo2.Mapper();

            @Override
            public MedicalCondition map(ResponseReader reader) {
                ResponseField[] fields = MedicalCondition.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                ActivityInfo2 activityInfo = reader.readObject(fields[1], new ResponseReader.ObjectReader<ActivityInfo2>() {
                    @Override
                    public ActivityInfo2 read(ResponseReader objectReader) {
                        return Mapper.this.activityInfoMapper.map(objectReader);
                    }
                });
                // A null typename makes the constructor throw, ending the read of
                // medicalConditions.
                return new MedicalCondition(typename, activityInfo);
            }
        }
    }

    /**
     * The activityInfo subset selected under medicalConditions. Its unit objects use Duration1,
     * Frequency1, Dose1 and Inventory1 rather than the full-record types.
     */
    public static class ActivityInfo2 {
        /**
         * Seven entries, indexes 0 to 6, read in this order by the Mapper; name and purpose are
         * plain Strings here.
         */
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
                ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
                ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
                ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
                ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String name;
        public final String purpose;
        /**
         * Duration1 rather than Duration; the same layout under a separate type.
         */
        public final Duration1 duration;
        public final Frequency1 frequency;
        public final Dose1 dose;
        public final Inventory1 inventory;

        public ActivityInfo2(String __typename, String name, String purpose, Duration1 duration, Frequency1 frequency,
                Dose1 dose, Inventory1 inventory) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.purpose = purpose;
            this.duration = duration;
            this.frequency = frequency;
            this.dose = dose;
            this.inventory = inventory;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo2) {
                ActivityInfo2 that = (ActivityInfo2) o;
                // Nested unit objects compare by their own equals, so a Duration1 is never equal
                // to a Duration.
                return __typename.equals(that.__typename)
                        && (name == null ? that.name == null : name.equals(that.name))
                        && (purpose == null ? that.purpose == null : purpose.equals(that.purpose))
                        && (duration == null ? that.duration == null : duration.equals(that.duration))
                        && (frequency == null ? that.frequency == null : frequency.equals(that.frequency))
                        && (dose == null ? that.dose == null : dose.equals(that.dose))
                        && (inventory == null ? that.inventory == null : inventory.equals(that.inventory));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= purpose == null ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= duration == null ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= frequency == null ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= dose == null ? 0 : dose.hashCode();
                h *= 1000003;
                h ^= inventory == null ? 0 : inventory.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityInfo2{__typename=" + __typename + ", name=" + name + ", purpose=" + purpose
                        + ", duration=" + duration + ", frequency=" + frequency + ", dose=" + dose + ", inventory="
                        + inventory + "}";
            }
            return $toString;
        }

        /**
         * Four child mappers reused for every ActivityInfo2 this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ActivityInfo2> {
            public final Duration1.Mapper durationMapper = new Duration1.Mapper();
            public final Frequency1.Mapper frequencyMapper = new Frequency1.Mapper();
            public final Dose1.Mapper doseMapper = new Dose1.Mapper();
            public final Inventory1.Mapper inventoryMapper = new Inventory1.Mapper();

            @Override
            public ActivityInfo2 map(ResponseReader reader) {
                ResponseField[] fields = ActivityInfo2.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String name = reader.readString(fields[1]);
                String purpose = reader.readString(fields[2]);
                Duration1 duration = reader.readObject(fields[3], new ResponseReader.ObjectReader<Duration1>() {
                    @Override
                    public Duration1 read(ResponseReader objectReader) {
                        return Mapper.this.durationMapper.map(objectReader);
                    }
                });
                Frequency1 frequency = reader.readObject(fields[4], new ResponseReader.ObjectReader<Frequency1>() {
                    @Override
                    public Frequency1 read(ResponseReader objectReader) {
                        return Mapper.this.frequencyMapper.map(objectReader);
                    }
                });
                Dose1 dose = reader.readObject(fields[5], new ResponseReader.ObjectReader<Dose1>() {
                    @Override
                    public Dose1 read(ResponseReader objectReader) {
                        return Mapper.this.doseMapper.map(objectReader);
                    }
                });
                Inventory1 inventory = reader.readObject(fields[6], new ResponseReader.ObjectReader<Inventory1>() {
                    @Override
                    public Inventory1 read(ResponseReader objectReader) {
                        return Mapper.this.inventoryMapper.map(objectReader);
                    }
                });
                // name and purpose are adjacent Strings; swapping them would still compile.
                return new ActivityInfo2(typename, name, purpose, duration, frequency, dose, inventory);
            }
        }
    }

    /**
     * Same shape and reading as Inventory, with an Integer value through ResponseField.forInt and
     * reader.readInt.
     */
    public static class Inventory1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * InventoryUnit, the same enum Inventory holds.
         */
        public final InventoryUnit unit;
        public final Integer value;

        public Inventory1(String __typename, InventoryUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Inventory1) {
                Inventory1 that = (Inventory1) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inventory1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Inventory1> {
            @Override
            public Inventory1 map(ResponseReader reader) {
                ResponseField[] fields = Inventory1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                InventoryUnit unit = unitRaw != null ? InventoryUnit.safeValueOf(unitRaw) : null;
                // readInt at index 2 matches the forInt entry.
                Integer value = reader.readInt(fields[2]);
                return new Inventory1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Dose, with a Double value through ResponseField.forDouble and
     * reader.readDouble.
     */
    public static class Dose1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * DoseUnit, the same enum Dose holds.
         */
        public final DoseUnit unit;
        public final Double value;

        public Dose1(String __typename, DoseUnit unit, Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose1) {
                Dose1 that = (Dose1) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Dose1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Dose1> {
            @Override
            public Dose1 map(ResponseReader reader) {
                ResponseField[] fields = Dose1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                DoseUnit unit = unitRaw != null ? DoseUnit.safeValueOf(unitRaw) : null;
                // readDouble at index 2 matches the forDouble entry.
                Double value = reader.readDouble(fields[2]);
                return new Dose1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Frequency, with an Integer value through ResponseField.forInt and
     * reader.readInt.
     */
    public static class Frequency1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * FrequencyUnit, the same enum Frequency holds.
         */
        public final FrequencyUnit unit;
        public final Integer value;

        public Frequency1(String __typename, FrequencyUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency1) {
                Frequency1 that = (Frequency1) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Frequency1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Frequency1> {
            @Override
            public Frequency1 map(ResponseReader reader) {
                ResponseField[] fields = Frequency1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                FrequencyUnit unit = unitRaw != null ? FrequencyUnit.safeValueOf(unitRaw) : null;
                // readInt at index 2 matches the forInt entry.
                Integer value = reader.readInt(fields[2]);
                return new Frequency1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Duration, with an Integer value through ResponseField.forInt and
     * reader.readInt.
     */
    public static class Duration1 {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * DurationUnit, the same enum Duration holds.
         */
        public final DurationUnit unit;
        public final Integer value;

        public Duration1(String __typename, DurationUnit unit, Integer value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duration1) {
                Duration1 that = (Duration1) o;
                return __typename.equals(that.__typename)
                        && (unit == null ? that.unit == null : unit.equals(that.unit))
                        && (value == null ? that.value == null : value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= unit == null ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= value == null ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Duration1{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Duration1> {
            @Override
            public Duration1 map(ResponseReader reader) {
                ResponseField[] fields = Duration1.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String unitRaw = reader.readString(fields[1]);
                DurationUnit unit = unitRaw != null ? DurationUnit.safeValueOf(unitRaw) : null;
                // readInt at index 2 matches the forInt entry.
                Integer value = reader.readInt(fields[2]);
                return new Duration1(typename, unit, value);
            }
        }
    }

    /**
     * The student's profile notes: three free-text fields besides __typename, all optional.
     */
    public static class Profile {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("medicalCondition", "medicalCondition", null, true, Collections.emptyList()),
                ResponseField.forString("specialDiet", "specialDiet", null, true, Collections.emptyList()),
                ResponseField.forString("specialNeeds", "specialNeeds", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * A plain String, unrelated to the MedicalCondition type used for the medicalConditions
         * list.
         */
        public final String medicalCondition;
        public final String specialDiet;
        public final String specialNeeds;

        public Profile(String __typename, String medicalCondition, String specialDiet, String specialNeeds) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.medicalCondition = medicalCondition;
            this.specialDiet = specialDiet;
            this.specialNeeds = specialNeeds;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                // Each text field compares with a null test; two profiles with all three fields
                // null are equal when __typename matches.
                return __typename.equals(that.__typename)
                        && (medicalCondition == null ? that.medicalCondition == null
                                : medicalCondition.equals(that.medicalCondition))
                        && (specialDiet == null ? that.specialDiet == null : specialDiet.equals(that.specialDiet))
                        && (specialNeeds == null ? that.specialNeeds == null : specialNeeds.equals(that.specialNeeds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= medicalCondition == null ? 0 : medicalCondition.hashCode();
                h *= 1000003;
                h ^= specialDiet == null ? 0 : specialDiet.hashCode();
                h *= 1000003;
                h ^= specialNeeds == null ? 0 : specialNeeds.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Profile{__typename=" + __typename + ", medicalCondition=" + medicalCondition
                        + ", specialDiet=" + specialDiet + ", specialNeeds=" + specialNeeds + "}";
            }
            return $toString;
        }

        /**
         * No child mappers; each field is a string read in array order.
         */
        public static final class Mapper implements ResponseFieldMapper<Profile> {
            @Override
            public Profile map(ResponseReader reader) {
                ResponseField[] fields = Profile.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String medicalCondition = reader.readString(fields[1]);
                String specialDiet = reader.readString(fields[2]);
                String specialNeeds = reader.readString(fields[3]);
                return new Profile(typename, medicalCondition, specialDiet, specialNeeds);
            }
        }
    }

    /**
     * The activity's class: id and name. Its simple name shadows java.lang.Class throughout
     * ChildActivitiesQuery.
     */
    public static class Class {
        /**
         * The id is built with ResponseField.forCustomType and CustomType.ID, so the Mapper reads
         * it through reader.readCustomType and a String cast.
         */
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        /**
         * May be null; equality and hash treat it with explicit null tests.
         */
        public final String id;
        public final String name;

        public Class(String __typename, String id, String name) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // This instanceof refers to the nested Class type, not java.lang.Class.
            if (o instanceof Class) {
                Class that = (Class) o;
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && (name == null ? that.name == null : name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Class{__typename=" + __typename + ", id=" + id + ", name=" + name + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Class> {
            @Override
            public Class map(ResponseReader reader) {
                // Class.$RESPONSE_FIELDS resolves to this nested type's array, because the nested
                // name wins over java.lang.Class.
                ResponseField[] fields = Class.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                String name = reader.readString(fields[2]);
                return new Class(typename, id, name);
            }
        }
    }

    /**
     * The activity's school: same layout as Class but its own type, so a Class and a School with
     * equal fields are not equal.
     */
    public static class School {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String name;

        public School(String __typename, String id, String name) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof School) {
                School that = (School) o;
                // Equal only to another School with the same __typename, id and name.
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && (name == null ? that.name == null : name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "School{__typename=" + __typename + ", id=" + id + ", name=" + name + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<School> {
            @Override
            public School map(ResponseReader reader) {
                ResponseField[] fields = School.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                // id at index 1 is cast to String, like every CustomType.ID field in this file.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                String name = reader.readString(fields[2]);
                return new School(typename, id, name);
            }
        }
    }

    /**
     * Who carried out the activity: id, name and profileImage. The executor's kind is held
     * separately in ActivitiesByStudent.executorType.
     */
    public static class ExecutedBy {
        public static final ResponseField[] $RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("profileImage", "profileImage", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String name;
        /**
         * A String kept as read.
         */
        public final String profileImage;

        public ExecutedBy(String __typename, String id, String name, String profileImage) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.profileImage = profileImage;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExecutedBy) {
                ExecutedBy that = (ExecutedBy) o;
                // Each optional field compares with a null test.
                return __typename.equals(that.__typename)
                        && (id == null ? that.id == null : id.equals(that.id))
                        && (name == null ? that.name == null : name.equals(that.name))
                        && (profileImage == null ? that.profileImage == null : profileImage.equals(that.profileImage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= profileImage == null ? 0 : profileImage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ExecutedBy{__typename=" + __typename + ", id=" + id + ", name=" + name
                        + ", profileImage=" + profileImage + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<ExecutedBy> {
            @Override
            public ExecutedBy map(ResponseReader reader) {
                ResponseField[] fields = ExecutedBy.$RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                String name = reader.readString(fields[2]);
                String profileImage = reader.readString(fields[3]);
                // name and profileImage are adjacent Strings; keep them in array order.
                return new ExecutedBy(typename, id, name, profileImage);
            }
        }
    }
}

package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import org.threeten.bp.LocalDateTime;

/**
 * Query for activitiesByStudent. It holds the query text, the operation name and one Variables
 * instance fixed at construction. The nested classes model the response tree, and each one has a
 * Mapper that rebuilds it by reading fields in the order of its $RESPONSE_FIELDS.
 */
public final class ChildActivitiesQuery implements xl<ChildActivitiesQuery.Data, ChildActivitiesQuery.Data, vl.b> {
    /**
     * Opaque constant returned by b(). Nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "dd679d8dfd1c5a066aadbb95b9b687db4e44692e2d8aaff32a98ad6186341b6f";
    public static final String QUERY_DOCUMENT;
    public static final wl OPERATION_NAME;
    public final Variables variables;

    static {
        // The document is built through rm.a once, when the class loads. Each selection in it has
        // a matching entry in one of the $RESPONSE_FIELDS arrays below, and each variable in its
        // header has a matching key in Variables and in the writer. Change all three together.
        // schoolId and studentId are the only variables declared ID!, which is why they are the
        // only ones written unconditionally.
        QUERY_DOCUMENT = rm.a("query ChildActivities($activityType: ActivityType, $executedBy: ID, $executorType: ExecutorType, $date: Date, $schoolId: ID!, $studentId: ID!, $after: ID, $first: Int, $year: Int) {\n  activitiesByStudent(activityType: $activityType, after: $after, executedBy: $executedBy, executorType: $executorType, date: $date, first: $first, schoolId: $schoolId, studentId: $studentId, year: $year) {\n    __typename\n    id\n    activityHash\n    activityType\n    activitySubtype\n    activityInfo {\n      __typename\n      feedType\n      foodServings\n      side\n      texture\n      color\n      name\n      purpose\n      doseCount\n      volume {\n        __typename\n        unit\n        value\n      }\n      temperature {\n        __typename\n        unit\n        value\n      }\n      weight {\n        __typename\n        unit\n        value\n      }\n      height {\n        __typename\n        unit\n        value\n      }\n      medicineType\n      duration {\n        __typename\n        unit\n        value\n      }\n      frequency {\n        __typename\n        unit\n        value\n      }\n      dose {\n        __typename\n        unit\n        value\n      }\n      inventory {\n        __typename\n        unit\n        value\n      }\n    }\n    medias {\n      __typename\n      id\n      mediaFileIdentifier\n      mediaType\n      url\n      order\n      thumbnail\n      hlsVideo\n    }\n    student {\n      __typename\n      id\n      dob\n      gender\n      name\n      profileImage\n      isSick\n      heightWeights {\n        __typename\n        startTime\n        activityInfo {\n          __typename\n          height {\n            __typename\n            unit\n            value\n          }\n          weight {\n            __typename\n            unit\n            value\n          }\n        }\n      }\n      medicalConditions {\n        __typename\n        activityInfo {\n          __typename\n          name\n          purpose\n          duration {\n            __typename\n            unit\n            value\n          }\n          frequency {\n            __typename\n            unit\n            value\n          }\n          dose {\n            __typename\n            unit\n            value\n          }\n          inventory {\n            __typename\n            unit\n            value\n          }\n        }\n      }\n      profile {\n        __typename\n        medicalCondition\n        specialDiet\n        specialNeeds\n      }\n    }\n    class {\n      __typename\n      id\n      name\n    }\n    school {\n      __typename\n      id\n      name\n    }\n    executorType\n    executedBy {\n      __typename\n      id\n      name\n      profileImage\n    }\n    details\n    startTime\n    endTime\n  }\n}");
        // A single anonymous wl, so name() hands out the same instance on every call. Its string
        // must match the operation name written in QUERY_DOCUMENT.
        OPERATION_NAME = new wl() {
            @Override
            public String name() {
                // Must equal the name after the query keyword in QUERY_DOCUMENT.
                return "ChildActivities";
            }
        };
    }

    /**
     * schoolId and studentId are plain Strings because the query declares them ID!. Every other
     * argument is an sl wrapper, and its b flag decides whether that variable is sent at all. All
     * nine arguments, wrappers included, go through vm.a with a message naming the argument before
     * Variables is built.
     */
    public ChildActivitiesQuery(sl<ActivityType> activityType, sl<String> executedBy, sl<ExecutorType> executorType,
            sl<Date> date, String schoolId, String studentId, sl<String> after, sl<Integer> first, sl<Integer> year) {
        vm.a(activityType, "activityType == null");
        vm.a(executedBy, "executedBy == null");
        vm.a(executorType, "executorType == null");
        vm.a(date, "date == null");
        vm.a(schoolId, "schoolId == null");
        vm.a(studentId, "studentId == null");
        vm.a(after, "after == null");
        vm.a(first, "first == null");
        vm.a(year, "year == null");
        // Variables is built only after every argument has gone through vm.a. Its constructor
        // reads .b on each wrapper with no guard of its own.
        this.variables = new Variables(activityType, executedBy, executorType, date, schoolId, studentId, after, first, year);
    }

    /**
     * The same query from Apollo's Input, which the callers build.
     */
    public ChildActivitiesQuery(Input<ActivityType> activityType, Input<String> executedBy, Input<ExecutorType> executorType,
            Input<Date> date, String schoolId, String studentId, Input<String> after, Input<Integer> first, Input<Integer> year) {
        this(new sl<>(activityType.value, activityType.defined), new sl<>(executedBy.value, executedBy.defined),
                new sl<>(executorType.value, executorType.defined), new sl<>(date.value, date.defined), schoolId, studentId,
                new sl<>(after.value, after.defined), new sl<>(first.value, first.defined), new sl<>(year.value, year.defined));
    }

    @Override
    public vo4 a(boolean autoPersistQueries, boolean withQueryDocument, x scalarTypeAdapters) {
        // Hands this query and the three arguments unchanged to om.a; nothing else happens here.
        return om.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public tm<Data> c() {
        // A fresh DataMapper on every call. Each one builds its own tree of child mappers, so
        // mappers are never shared between calls to c().
        return new Data.DataMapper();
    }

    @Override
    public String d() {
        // Always the same static string, fixed when the class is loaded.
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(vl.a data) {
        // Only a Data may be passed in; any other vl.a fails this cast with ClassCastException.
        return (Data) data;
    }

    @Override
    public vl.b f() {
        // The same Variables instance on every call; it never changes after the constructor.
        return variables;
    }

    @Override
    public wl name() {
        // Returns the one shared wl built in the static block.
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // The constant above, unchanged.
        return OPERATION_ID;
    }

    /**
     * Variable values for one query. valueMap and the writer returned by b() must agree. Both
     * include an optional variable only when its sl b flag is set, and both always include
     * schoolId and studentId.
     */
    public static final class Variables extends vl.b {
        /**
         * LinkedHashMap keeps insertion order, so c() lists the variables in the constructor's
         * order: activityType, executedBy, executorType, date, schoolId, studentId, after, first,
         * year. transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final sl<ActivityType> activityType;
        public final sl<String> executedBy;
        public final sl<ExecutorType> executorType;
        public final sl<Date> date;
        public final String schoolId;
        public final String studentId;
        public final sl<String> after;
        public final sl<Integer> first;
        public final sl<Integer> year;

        /**
         * Stores the wrappers as given, then fills valueMap. The fields keep the whole wrapper, so
         * the writer can test b again later instead of relying on the map.
         */
        public Variables(sl<ActivityType> activityType, sl<String> executedBy, sl<ExecutorType> executorType,
                sl<Date> date, String schoolId, String studentId, sl<String> after, sl<Integer> first,
                sl<Integer> year) {
            this.activityType = activityType;
            this.executedBy = executedBy;
            this.executorType = executorType;
            this.date = date;
            this.schoolId = schoolId;
            this.studentId = studentId;
            this.after = after;
            this.first = first;
            this.year = year;
            // An optional variable whose b flag is clear is left out of the map entirely, which is
            // not the same as mapping it to null. A wrapper with b set and a null a still puts the
            // key in, with a null value.
            if (activityType.b) {
                // Stores the enum itself, not its rawValue(); only the writer converts it to a
                // string.
                valueMap.put("activityType", activityType.a);
            }
            if (executedBy.b) {
                valueMap.put("executedBy", executedBy.a);
            }
            if (executorType.b) {
                valueMap.put("executorType", executorType.a);
            }
            if (date.b) {
                valueMap.put("date", date.a);
            }
            // Put in on every call, even when the string is null, matching the ID! declarations.
            valueMap.put("schoolId", schoolId);
            valueMap.put("studentId", studentId);
            if (after.b) {
                valueMap.put("after", after.a);
            }
            if (first.b) {
                valueMap.put("first", first.a);
            }
            if (year.b) {
                valueMap.put("year", year.a);
            }
        }

        /**
         * The writer mirrors valueMap: same keys, same conditions. Enum variables go out as their
         * rawValue() string, the ids through CustomType.ID, the date through CustomType.DATE, and
         * first and year as plain Integers.
         */
        @Override
        public mm b() {
            return new mm() {
                @Override
                public void a(nm writer) {
                    // Reads through Variables.this rather than valueMap. A set flag with a null
                    // enum passes null instead of calling rawValue(), which would throw
                    // NullPointerException.
                    if (Variables.this.activityType.b) {
                        ActivityType activityTypeValue = Variables.this.activityType.a;
                        writer.f("activityType", activityTypeValue != null ? activityTypeValue.rawValue() : null);
                    }
                    if (Variables.this.executedBy.b) {
                        writer.d("executedBy", CustomType.ID,
                                Variables.this.executedBy.a != null ? Variables.this.executedBy.a : null);
                    }
                    if (Variables.this.executorType.b) {
                        ExecutorType executorTypeValue = Variables.this.executorType.a;
                        writer.f("executorType", executorTypeValue != null ? executorTypeValue.rawValue() : null);
                    }
                    if (Variables.this.date.b) {
                        writer.d("date", CustomType.DATE,
                                Variables.this.date.a != null ? Variables.this.date.a : null);
                    }
                    // Written on every call whatever the value, matching the ID! declarations in
                    // the query.
                    writer.d("schoolId", CustomType.ID, Variables.this.schoolId);
                    writer.d("studentId", CustomType.ID, Variables.this.studentId);
                    if (Variables.this.after.b) {
                        writer.d("after", CustomType.ID, Variables.this.after.a != null ? Variables.this.after.a : null);
                    }
                    if (Variables.this.first.b) {
                        // Passed to writer.a without conversion. A set flag with a null value
                        // passes null.
                        writer.a("first", Variables.this.first.a);
                    }
                    if (Variables.this.year.b) {
                        writer.a("year", Variables.this.year.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view over valueMap. Nothing in this class changes the map after the
            // constructor, so the view's contents stay as built.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response: the list under activitiesByStudent. The list may be null, and a null
     * list and an empty list are not equal.
     */
    public static class Data implements vl.a {
        public static final zl[] $RESPONSE_FIELDS;
        /**
         * $toString and $hashCode are caches filled on first use. Every data field is final, so
         * two threads that race both compute the same value, and the cache only goes stale if an
         * object reachable from a field changes.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final List<ActivitiesByStudent> activitiesByStudent;

        static {
            // Sized for the nine argument entries put below. Each argument key maps to a two-entry
            // map, kind=Variable and variableName=<name>, naming the query variable that supplies
            // it. The insertion order here (activityType, after, executedBy, executorType, date,
            // first, schoolId, studentId, year) is not the Variables order.
            Map<String, Object> arguments = new LinkedHashMap<>(9);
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
            // Built with zl.e, the same factory used below for the medias, heightWeights and
            // medicalConditions lists. The argument map is wrapped with unmodifiableMap, so the
            // static descriptor cannot be altered through it.
            $RESPONSE_FIELDS = new zl[] {zl.e("activitiesByStudent", "activitiesByStudent",
                    Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * Stores the list reference as given; it is not copied.
         */
        public Data(List<ActivitiesByStudent> activitiesByStudent) {
            this.activitiesByStudent = activitiesByStudent;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null equals null. Otherwise it defers to List.equals, which compares elements in
                // order using each element's equals.
                return activitiesByStudent == null ? that.activitiesByStudent == null
                        : activitiesByStudent.equals(that.activitiesByStudent);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= activitiesByStudent == null ? 0 : activitiesByStudent.hashCode();
                // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread
                // that sees the flag set therefore also sees the stored hash. Swapping these two
                // writes would let another thread see the flag first and return the default 0. The
                // same order is kept in every hashCode in this file.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once. String concatenation prints a null list as "null".
                $toString = "Data{activitiesByStudent=" + activitiesByStudent + "}";
            }
            return $toString;
        }

        /**
         * Mapper for the root. It holds one ActivitiesByStudent.Mapper that is reused for every
         * element of the list.
         */
        public static final class DataMapper implements tm<Data> {
            public final ActivitiesByStudent.Mapper activitiesByStudentMapper = new ActivitiesByStudent.Mapper();

            @Override
            public Data a(um reader) {
                // Index 0 is the only entry in Data.$RESPONSE_FIELDS. reader.a walks the list and
                // calls the callback once per element.
                List<ActivitiesByStudent> activitiesByStudent = reader.a(Data.$RESPONSE_FIELDS[0],
                        new um.b<ActivitiesByStudent>() {
                            @Override
                            public ActivitiesByStudent a(um.a listItemReader) {
                                return listItemReader.c(new um.c<ActivitiesByStudent>() {
                                    @Override
                                    public ActivitiesByStudent a(um itemReader) {
                                        // Each element is passed to the same shared
                                        // activitiesByStudentMapper.
                                        return DataMapper.this.activitiesByStudentMapper.a(itemReader);
                                    }
                                });
                            }
                        });
                return new Data(activitiesByStudent);
            }
        }
    }

    /**
     * One activity entry. Only __typename goes through vm.a. Every other field may be null, and
     * equals, hashCode and toString handle each null explicitly.
     */
    public static class ActivitiesByStudent {
        public static final zl[] $RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String activityHash;
        public final ActivityType activityType;
        public final ActivitySubtype activitySubtype;
        public final ActivityInfo activityInfo;
        public final List<Media> medias;
        public final Student student;
        /**
         * Named class_ because class is a Java keyword. The response key and the $RESPONSE_FIELDS
         * entry at index 8 still use "class".
         */
        public final Class class_;
        public final School school;
        public final ExecutorType executorType;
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
            // its fourth argument, and it is also the only field the constructor passes to vm.a.
            zl[] fields = new zl[15];
            fields[0] = zl.g("__typename", "__typename", null, false, Collections.emptyList());
            // zl.b entries carry a CustomType. These are the entries the Mapper casts to zl.c and
            // reads with reader.b.
            fields[1] = zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList());
            fields[2] = zl.g("activityHash", "activityHash", null, true, Collections.emptyList());
            fields[3] = zl.g("activityType", "activityType", null, true, Collections.emptyList());
            fields[4] = zl.g("activitySubtype", "activitySubtype", null, true, Collections.emptyList());
            fields[5] = zl.f("activityInfo", "activityInfo", null, true, Collections.emptyList());
            // medias is built with zl.e, the factory also used for the other list fields.
            fields[6] = zl.e("medias", "medias", null, true, Collections.emptyList());
            fields[7] = zl.f("student", "student", null, true, Collections.emptyList());
            fields[8] = zl.f("class", "class", null, true, Collections.emptyList());
            fields[9] = zl.f("school", "school", null, true, Collections.emptyList());
            fields[10] = zl.g("executorType", "executorType", null, true, Collections.emptyList());
            fields[11] = zl.f("executedBy", "executedBy", null, true, Collections.emptyList());
            fields[12] = zl.g("details", "details", null, true, Collections.emptyList());
            // Shared by startTime and endTime so that both entries use the same custom type.
            CustomType dateTimeType = CustomType.NAIVEDATETIME;
            fields[13] = zl.b("startTime", "startTime", null, true, dateTimeType, Collections.emptyList());
            fields[14] = zl.b("endTime", "endTime", null, true, dateTimeType, Collections.emptyList());
            $RESPONSE_FIELDS = fields;
        }

        /**
         * Arguments are stored as given. The medias list is not copied, so this object shares it
         * with whoever built it.
         */
        public ActivitiesByStudent(String __typename, String id, String activityHash, ActivityType activityType,
                ActivitySubtype activitySubtype, ActivityInfo activityInfo, List<Media> medias, Student student,
                Class class_, School school, ExecutorType executorType, ExecutedBy executedBy, String details,
                LocalDateTime startTime, LocalDateTime endTime) {
            vm.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.activityHash = activityHash;
            this.activityType = activityType;
            this.activitySubtype = activitySubtype;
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
                // __typename is dereferenced without a null check and relies on being non-null.
                // Every other field uses the null-equals-null pattern, so two entries with
                // matching __typename and all other fields null are equal.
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
            // Same scheme as Data.hashCode, over fifteen fields. Field order affects the result.
            // The list of fields must stay in step with equals, or equal objects could hash
            // differently.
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
            if ($toString == null) {
                // Built once and cached. It embeds the toString of each nested object, and those
                // are cached in their own classes too.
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
         * Reads one entry. It keeps one child mapper per nested type and reuses each of them for
         * every call and every list element.
         */
        public static final class Mapper implements tm<ActivitiesByStudent> {
            public final ActivityInfo.Mapper activityInfoMapper = new ActivityInfo.Mapper();
            public final Media.Mapper mediaMapper = new Media.Mapper();
            public final Student.Mapper studentMapper = new Student.Mapper();
            public final Class.Mapper classMapper = new Class.Mapper();
            public final School.Mapper schoolMapper = new School.Mapper();
            public final ExecutedBy.Mapper executedByMapper = new ExecutedBy.Mapper();

            @Override
            public ActivitiesByStudent a(um reader) {
                // Fields are read in array order, by index. Enum fields arrive as raw strings and
                // go through safeValueOf only when non-null, so an absent value stays null and
                // safeValueOf never receives null.
                zl[] fields = ActivitiesByStudent.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                // fields[1] is built with zl.b and CustomType.ID. The value comes back untyped and
                // is cast to String.
                String id = (String) reader.b((zl.c) fields[1]);
                String activityHash = reader.d(fields[2]);
                String activityTypeRaw = reader.d(fields[3]);
                ActivityType activityType = activityTypeRaw != null ? ActivityType.safeValueOf(activityTypeRaw) : null;
                String activitySubtypeRaw = reader.d(fields[4]);
                ActivitySubtype activitySubtype = activitySubtypeRaw != null
                        ? ActivitySubtype.safeValueOf(activitySubtypeRaw) : null;
                // Nested objects go through reader.e with a callback into the matching child
                // mapper held by this Mapper.
                ActivityInfo activityInfo = reader.e(fields[5], new um.c<ActivityInfo>() {
                    @Override
                    public ActivityInfo a(um objectReader) {
                        return Mapper.this.activityInfoMapper.a(objectReader);
                    }
                });
                // reader.a walks the medias list, and every element is mapped by the one
                // mediaMapper. The list keeps the order the reader produces; nothing here sorts it
                // by Media.order.
                List<Media> medias = reader.a(fields[6], new um.b<Media>() {
                    @Override
                    public Media a(um.a listItemReader) {
                        return listItemReader.c(new um.c<Media>() {
                            @Override
                            public Media a(um itemReader) {
                                return Mapper.this.mediaMapper.a(itemReader);
                            }
                        });
                    }
                });
                Student student = reader.e(fields[7], new um.c<Student>() {
                    @Override
                    public Student a(um objectReader) {
                        return Mapper.this.studentMapper.a(objectReader);
                    }
                });
                Class class_ = reader.e(fields[8], new um.c<Class>() {
                    @Override
                    public Class a(um objectReader) {
                        return Mapper.this.classMapper.a(objectReader);
                    }
                });
                School school = reader.e(fields[9], new um.c<School>() {
                    @Override
                    public School a(um objectReader) {
                        return Mapper.this.schoolMapper.a(objectReader);
                    }
                });
                String executorTypeRaw = reader.d(fields[10]);
                ExecutorType executorType = executorTypeRaw != null ? ExecutorType.safeValueOf(executorTypeRaw) : null;
                ExecutedBy executedBy = reader.e(fields[11], new um.c<ExecutedBy>() {
                    @Override
                    public ExecutedBy a(um objectReader) {
                        return Mapper.this.executedByMapper.a(objectReader);
                    }
                });
                String details = reader.d(fields[12]);
                // Both times are cast to LocalDateTime, matching the NAIVEDATETIME entries at indexes 13 and
                // 14.
                LocalDateTime startTime = (LocalDateTime) reader.b((zl.c) fields[13]);
                LocalDateTime endTime = (LocalDateTime) reader.b((zl.c) fields[14]);
                // Argument order must match the constructor, which has several adjacent parameters
                // of the same type (String id and activityHash, LocalDateTime startTime and endTime).
                // Swapping two of those still compiles.
                return new ActivitiesByStudent(typename, id, activityHash, activityType, activitySubtype, activityInfo,
                        medias, student, class_, school, executorType, executedBy, details, startTime, endTime);
            }
        }
    }

    /**
     * Activity details as selected in the top-level activityInfo. ActivityInfo1 and ActivityInfo2
     * select other fields under student. They are separate types, so an ActivityInfo never equals
     * either of them.
     */
    public static class ActivityInfo {
        /**
         * Eighteen entries, indexes 0 to 17, read in this order by the Mapper. doseCount is
         * declared with zl.d and read with reader.c as an Integer. The eight unit/value objects
         * are declared with zl.f and read with reader.e.
         */
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("feedType", "feedType", null, true, Collections.emptyList()),
                zl.g("foodServings", "foodServings", null, true, Collections.emptyList()),
                zl.g("side", "side", null, true, Collections.emptyList()),
                zl.g("texture", "texture", null, true, Collections.emptyList()),
                zl.g("color", "color", null, true, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList()),
                zl.g("purpose", "purpose", null, true, Collections.emptyList()),
                zl.d("doseCount", "doseCount", null, true, Collections.emptyList()),
                zl.f("volume", "volume", null, true, Collections.emptyList()),
                zl.f("temperature", "temperature", null, true, Collections.emptyList()),
                zl.f("weight", "weight", null, true, Collections.emptyList()),
                zl.f("height", "height", null, true, Collections.emptyList()),
                zl.g("medicineType", "medicineType", null, true, Collections.emptyList()),
                zl.f("duration", "duration", null, true, Collections.emptyList()),
                zl.f("frequency", "frequency", null, true, Collections.emptyList()),
                zl.f("dose", "dose", null, true, Collections.emptyList()),
                zl.f("inventory", "inventory", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final FeedType feedType;
        public final String foodServings;
        public final SideType side;
        public final TextureType texture;
        public final Color color;
        public final String name;
        public final String purpose;
        /**
         * Integer rather than int, so an absent doseCount stays null instead of becoming 0.
         */
        public final Integer doseCount;
        public final Volume volume;
        public final Temperature temperature;
        public final Weight weight;
        public final Height height;
        public final MedicineType medicineType;
        public final Duration duration;
        public final Frequency frequency;
        public final Dose dose;
        public final Inventory inventory;

        /**
         * Only __typename goes through vm.a; the other seventeen arguments are stored as given,
         * null included.
         */
        public ActivityInfo(String __typename, FeedType feedType, String foodServings, SideType side,
                TextureType texture, Color color, String name, String purpose, Integer doseCount, Volume volume,
                Temperature temperature, Weight weight, Height height, MedicineType medicineType, Duration duration,
                Frequency frequency, Dose dose, Inventory inventory) {
            vm.a(__typename, "__typename == null");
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
                // __typename is dereferenced directly. The other seventeen fields use the
                // null-equals-null pattern.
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
            // Eighteen multiply-and-XOR steps in the same field order as equals. A field added to
            // one must be added to the other.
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

        public static final class Mapper implements tm<ActivityInfo> {
            public final Volume.Mapper volumeMapper = new Volume.Mapper();
            public final Temperature.Mapper temperatureMapper = new Temperature.Mapper();
            public final Weight.Mapper weightMapper = new Weight.Mapper();
            public final Height.Mapper heightMapper = new Height.Mapper();
            public final Duration.Mapper durationMapper = new Duration.Mapper();
            public final Frequency.Mapper frequencyMapper = new Frequency.Mapper();
            public final Dose.Mapper doseMapper = new Dose.Mapper();
            public final Inventory.Mapper inventoryMapper = new Inventory.Mapper();

            /**
             * Reads indexes 0 to 17 in order. Five fields (feedType, side, texture, color,
             * medicineType) are enums mapped through safeValueOf only when the raw string is
             * non-null.
             */
            @Override
            public ActivityInfo a(um reader) {
                zl[] fields = ActivityInfo.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String feedTypeRaw = reader.d(fields[1]);
                FeedType feedType = feedTypeRaw != null ? FeedType.safeValueOf(feedTypeRaw) : null;
                String foodServings = reader.d(fields[2]);
                String sideRaw = reader.d(fields[3]);
                SideType side = sideRaw != null ? SideType.safeValueOf(sideRaw) : null;
                String textureRaw = reader.d(fields[4]);
                TextureType texture = textureRaw != null ? TextureType.safeValueOf(textureRaw) : null;
                String colorRaw = reader.d(fields[5]);
                Color color = colorRaw != null ? Color.safeValueOf(colorRaw) : null;
                String name = reader.d(fields[6]);
                String purpose = reader.d(fields[7]);
                // Paired with the zl.d entry at index 8. Keep reader.c and zl.d together when
                // editing.
                Integer doseCount = reader.c(fields[8]);
                Volume volume = reader.e(fields[9], new um.c<Volume>() {
                    @Override
                    public Volume a(um objectReader) {
                        return Mapper.this.volumeMapper.a(objectReader);
                    }
                });
                Temperature temperature = reader.e(fields[10], new um.c<Temperature>() {
                    @Override
                    public Temperature a(um objectReader) {
                        return Mapper.this.temperatureMapper.a(objectReader);
                    }
                });
                Weight weight = reader.e(fields[11], new um.c<Weight>() {
                    @Override
                    public Weight a(um objectReader) {
                        return Mapper.this.weightMapper.a(objectReader);
                    }
                });
                Height height = reader.e(fields[12], new um.c<Height>() {
                    @Override
                    public Height a(um objectReader) {
                        return Mapper.this.heightMapper.a(objectReader);
                    }
                });
                // medicineType sits at index 13, between height and duration. Its position follows
                // the query selection, not the grouping of the fields.
                String medicineTypeRaw = reader.d(fields[13]);
                MedicineType medicineType = medicineTypeRaw != null ? MedicineType.safeValueOf(medicineTypeRaw) : null;
                Duration duration = reader.e(fields[14], new um.c<Duration>() {
                    @Override
                    public Duration a(um objectReader) {
                        return Mapper.this.durationMapper.a(objectReader);
                    }
                });
                Frequency frequency = reader.e(fields[15], new um.c<Frequency>() {
                    @Override
                    public Frequency a(um objectReader) {
                        return Mapper.this.frequencyMapper.a(objectReader);
                    }
                });
                Dose dose = reader.e(fields[16], new um.c<Dose>() {
                    @Override
                    public Dose a(um objectReader) {
                        return Mapper.this.doseMapper.a(objectReader);
                    }
                });
                Inventory inventory = reader.e(fields[17], new um.c<Inventory>() {
                    @Override
                    public Inventory a(um objectReader) {
                        return Mapper.this.inventoryMapper.a(objectReader);
                    }
                });
                // Eighteen positional arguments, several of them String, so a misplaced argument
                // still compiles.
                return new ActivityInfo(typename, feedType, foodServings, side, texture, color, name, purpose,
                        doseCount, volume, temperature, weight, height, medicineType, duration, frequency, dose,
                        inventory);
            }
        }
    }

    /**
     * A unit plus a Double value. The value entry is built with zl.c and read with reader.g.
     * Duration, Frequency and Inventory use zl.d with reader.c and an Integer value instead. Keep
     * each declaration paired with its reader call.
     */
    public static class Volume {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final VolumeUnit unit;
        /**
         * Boxed, so an absent value stays null instead of 0.0.
         */
        public final Double value;

        public Volume(String __typename, VolumeUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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
                $toString = "Volume{__typename=" + __typename + ", unit=" + unit + ", value=" + value + "}";
            }
            return $toString;
        }

        public static final class Mapper implements tm<Volume> {
            @Override
            public Volume a(um reader) {
                // A null raw unit gives a null unit, and safeValueOf is called only with a
                // non-null string.
                zl[] fields = Volume.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                VolumeUnit unit = unitRaw != null ? VolumeUnit.safeValueOf(unitRaw) : null;
                // reader.g matches the zl.c entry at index 2.
                Double value = reader.g(fields[2]);
                return new Volume(typename, unit, value);
            }
        }
    }

    /**
     * Same shape as Volume with WeightUnit. It is used for the top-level activityInfo. Weight1 has
     * identical fields but is a separate type, so the two never compare equal.
     */
    public static class Weight {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final WeightUnit unit;
        public final Double value;

        public Weight(String __typename, WeightUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Weight> {
            @Override
            public Weight a(um reader) {
                zl[] fields = Weight.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                WeightUnit unit = unitRaw != null ? WeightUnit.safeValueOf(unitRaw) : null;
                // reader.g matches the zl.c entry at index 2. The value is a Double that may be
                // null.
                Double value = reader.g(fields[2]);
                return new Weight(typename, unit, value);
            }
        }
    }

    /**
     * Same shape as Volume with TemperatureUnit. The value is a Double read through zl.c and
     * reader.g.
     */
    public static class Temperature {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final TemperatureUnit unit;
        public final Double value;

        public Temperature(String __typename, TemperatureUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Temperature> {
            @Override
            public Temperature a(um reader) {
                zl[] fields = Temperature.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                TemperatureUnit unit = unitRaw != null ? TemperatureUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Temperature(typename, unit, value);
            }
        }
    }

    /**
     * Same shape as Volume with HeightUnit. It is used only under the top-level activityInfo;
     * Height1 covers the student branch and never equals a Height.
     */
    public static class Height {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final HeightUnit unit;
        public final Double value;

        public Height(String __typename, HeightUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Height> {
            @Override
            public Height a(um reader) {
                zl[] fields = Height.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                HeightUnit unit = unitRaw != null ? HeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Height(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus an Integer value. The value is declared with zl.d and read with reader.c, unlike
     * the Double-valued types.
     */
    public static class Duration {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DurationUnit unit;
        public final Integer value;

        public Duration(String __typename, DurationUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Duration> {
            @Override
            public Duration a(um reader) {
                zl[] fields = Duration.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                DurationUnit unit = unitRaw != null ? DurationUnit.safeValueOf(unitRaw) : null;
                // reader.c matches the zl.d entry at index 2. Switching to reader.g would need a
                // zl.c entry and a Double field.
                Integer value = reader.c(fields[2]);
                return new Duration(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus an Integer value, read like Duration. It is used only under the top-level
     * activityInfo; Frequency1 covers the medical condition branch.
     */
    public static class Frequency {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final FrequencyUnit unit;
        public final Integer value;

        public Frequency(String __typename, FrequencyUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Frequency> {
            @Override
            public Frequency a(um reader) {
                zl[] fields = Frequency.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                FrequencyUnit unit = unitRaw != null ? FrequencyUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.c(fields[2]);
                return new Frequency(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus a Double value, read like Volume. Dose1 has the same shape but is a separate type.
     */
    public static class Dose {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DoseUnit unit;
        public final Double value;

        public Dose(String __typename, DoseUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Dose> {
            @Override
            public Dose a(um reader) {
                zl[] fields = Dose.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                DoseUnit unit = unitRaw != null ? DoseUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Dose(typename, unit, value);
            }
        }
    }

    /**
     * Unit plus an Integer value, read like Duration. Inventory1 has the same shape but is a
     * separate type.
     */
    public static class Inventory {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final InventoryUnit unit;
        public final Integer value;

        public Inventory(String __typename, InventoryUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Inventory> {
            @Override
            public Inventory a(um reader) {
                zl[] fields = Inventory.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                InventoryUnit unit = unitRaw != null ? InventoryUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.c(fields[2]);
                return new Inventory(typename, unit, value);
            }
        }
    }

    /**
     * One media item. Three entries have false as the fourth argument: __typename,
     * mediaFileIdentifier and mediaType. These three are also the ones the constructor passes to
     * vm.a.
     */
    public static class Media {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                zl.g("mediaFileIdentifier", "mediaFileIdentifier", null, false, Collections.emptyList()),
                zl.g("mediaType", "mediaType", null, false, Collections.emptyList()),
                zl.g("url", "url", null, true, Collections.emptyList()),
                zl.d("order", "order", null, true, Collections.emptyList()),
                zl.g("thumbnail", "thumbnail", null, true, Collections.emptyList()),
                zl.g("hlsVideo", "hlsVideo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String mediaFileIdentifier;
        public final MediaType3 mediaType;
        public final String url;
        /**
         * Boxed Integer, so an absent order stays null rather than 0.
         */
        public final Integer order;
        public final String thumbnail;
        public final String hlsVideo;

        /**
         * Three fields go through vm.a: __typename, mediaFileIdentifier and mediaType. The checks
         * sit right before each assignment.
         */
        public Media(String __typename, String id, String mediaFileIdentifier, MediaType3 mediaType, String url,
                Integer order, String thumbnail, String hlsVideo) {
            vm.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            vm.a(mediaFileIdentifier, "mediaFileIdentifier == null");
            this.mediaFileIdentifier = mediaFileIdentifier;
            vm.a(mediaType, "mediaType == null");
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
                // __typename, mediaFileIdentifier and mediaType are dereferenced with no null
                // check. The remaining five fields use the null-equals-null pattern.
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
                // No null guard here, matching equals. These two fields are the ones checked in
                // the constructor.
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

        public static final class Mapper implements tm<Media> {
            @Override
            public Media a(um reader) {
                zl[] fields = Media.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String id = (String) reader.b((zl.c) fields[1]);
                String mediaFileIdentifier = reader.d(fields[2]);
                String mediaTypeRaw = reader.d(fields[3]);
                // A null raw string leaves mediaType null, and that null is what the constructor's
                // vm.a check on mediaType receives.
                MediaType3 mediaType = mediaTypeRaw != null ? MediaType3.safeValueOf(mediaTypeRaw) : null;
                String url = reader.d(fields[4]);
                // Matches the zl.d entry at index 5.
                Integer order = reader.c(fields[5]);
                String thumbnail = reader.d(fields[6]);
                String hlsVideo = reader.d(fields[7]);
                return new Media(typename, id, mediaFileIdentifier, mediaType, url, order, thumbnail, hlsVideo);
            }
        }
    }

    /**
     * The student attached to an activity. Two lists and one nested profile are read through child
     * mappers. Only __typename goes through vm.a.
     */
    public static class Student {
        /**
         * Ten entries, indexes 0 to 9. dob is built with zl.b and CustomType.DATE and read back as
         * java.util.Date. isSick is built with zl.a and read with reader.f as a Boolean.
         */
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                zl.b("dob", "dob", null, true, CustomType.DATE, Collections.emptyList()),
                zl.g("gender", "gender", null, true, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList()),
                zl.g("profileImage", "profileImage", null, true, Collections.emptyList()),
                zl.a("isSick", "isSick", null, true, Collections.emptyList()),
                zl.e("heightWeights", "heightWeights", null, true, Collections.emptyList()),
                zl.e("medicalConditions", "medicalConditions", null, true, Collections.emptyList()),
                zl.f("profile", "profile", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        /**
         * java.util.Date is mutable and is stored by reference. A change made through that
         * reference after hashCode or toString has run is not reflected in the cached $hashCode or
         * $toString.
         */
        public final Date dob;
        public final String gender;
        public final String name;
        public final String profileImage;
        /**
         * Boxed Boolean, so an absent value stays null rather than false.
         */
        public final Boolean isSick;
        public final List<HeightWeight> heightWeights;
        public final List<MedicalCondition> medicalConditions;
        public final Profile profile;

        /**
         * Both lists are stored by reference, not copied.
         */
        public Student(String __typename, String id, Date dob, String gender, String name, String profileImage,
                Boolean isSick, List<HeightWeight> heightWeights, List<MedicalCondition> medicalConditions,
                Profile profile) {
            vm.a(__typename, "__typename == null");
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
                // Lists compare element by element in order. The same entries in a different order
                // are not equal.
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

        public static final class Mapper implements tm<Student> {
            public final HeightWeight.Mapper heightWeightMapper = new HeightWeight.Mapper();
            public final MedicalCondition.Mapper medicalConditionMapper = new MedicalCondition.Mapper();
            public final Profile.Mapper profileMapper = new Profile.Mapper();

            @Override
            public Student a(um reader) {
                zl[] fields = Student.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String id = (String) reader.b((zl.c) fields[1]);
                // Cast to java.util.Date, matching the CustomType.DATE entry at index 2.
                Date dob = (Date) reader.b((zl.c) fields[2]);
                String gender = reader.d(fields[3]);
                String name = reader.d(fields[4]);
                String profileImage = reader.d(fields[5]);
                // reader.f matches the zl.a entry at index 6.
                Boolean isSick = reader.f(fields[6]);
                // Each element goes to the single shared heightWeightMapper. The same pattern is
                // used for medicalConditions below.
                List<HeightWeight> heightWeights = reader.a(fields[7], new um.b<HeightWeight>() {
                    @Override
                    public HeightWeight a(um.a listItemReader) {
                        return listItemReader.c(new um.c<HeightWeight>() {
                            @Override
                            public HeightWeight a(um itemReader) {
                                return Mapper.this.heightWeightMapper.a(itemReader);
                            }
                        });
                    }
                });
                List<MedicalCondition> medicalConditions = reader.a(fields[8], new um.b<MedicalCondition>() {
                    @Override
                    public MedicalCondition a(um.a listItemReader) {
                        return listItemReader.c(new um.c<MedicalCondition>() {
                            @Override
                            public MedicalCondition a(um itemReader) {
                                return Mapper.this.medicalConditionMapper.a(itemReader);
                            }
                        });
                    }
                });
                Profile profile = reader.e(fields[9], new um.c<Profile>() {
                    @Override
                    public Profile a(um objectReader) {
                        return Mapper.this.profileMapper.a(objectReader);
                    }
                });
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
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
                zl.f("activityInfo", "activityInfo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final LocalDateTime startTime;
        public final ActivityInfo1 activityInfo;

        public HeightWeight(String __typename, LocalDateTime startTime, ActivityInfo1 activityInfo) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<HeightWeight> {
            public final ActivityInfo1.Mapper activityInfoMapper = new ActivityInfo1.Mapper();

            @Override
            public HeightWeight a(um reader) {
                zl[] fields = HeightWeight.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                // Cast to LocalDateTime, matching the NAIVEDATETIME entry at index 1.
                LocalDateTime startTime = (LocalDateTime) reader.b((zl.c) fields[1]);
                ActivityInfo1 activityInfo = reader.e(fields[2], new um.c<ActivityInfo1>() {
                    @Override
                    public ActivityInfo1 a(um objectReader) {
                        return Mapper.this.activityInfoMapper.a(objectReader);
                    }
                });
                return new HeightWeight(typename, startTime, activityInfo);
            }
        }
    }

    /**
     * Only height and weight, typed Height1 and Weight1. It is separate from ActivityInfo, so the
     * two never compare equal even when their height and weight match.
     */
    public static class ActivityInfo1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.f("height", "height", null, true, Collections.emptyList()),
                zl.f("weight", "weight", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final Height1 height;
        public final Weight1 weight;

        public ActivityInfo1(String __typename, Height1 height, Weight1 weight) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<ActivityInfo1> {
            public final Height1.Mapper heightMapper = new Height1.Mapper();
            public final Weight1.Mapper weightMapper = new Weight1.Mapper();

            @Override
            public ActivityInfo1 a(um reader) {
                zl[] fields = ActivityInfo1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                Height1 height = reader.e(fields[1], new um.c<Height1>() {
                    @Override
                    public Height1 a(um objectReader) {
                        return Mapper.this.heightMapper.a(objectReader);
                    }
                });
                Weight1 weight = reader.e(fields[2], new um.c<Weight1>() {
                    @Override
                    public Weight1 a(um objectReader) {
                        return Mapper.this.weightMapper.a(objectReader);
                    }
                });
                return new ActivityInfo1(typename, height, weight);
            }
        }
    }

    /**
     * Same fields and reading as Weight, but kept as its own type for the heightWeights branch.
     */
    public static class Weight1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final WeightUnit unit;
        public final Double value;

        public Weight1(String __typename, WeightUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Weight1> {
            @Override
            public Weight1 a(um reader) {
                zl[] fields = Weight1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                WeightUnit unit = unitRaw != null ? WeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Weight1(typename, unit, value);
            }
        }
    }

    /**
     * Same fields and reading as Height, but kept as its own type for the heightWeights branch.
     */
    public static class Height1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final HeightUnit unit;
        public final Double value;

        public Height1(String __typename, HeightUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Height1> {
            @Override
            public Height1 a(um reader) {
                zl[] fields = Height1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                HeightUnit unit = unitRaw != null ? HeightUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Height1(typename, unit, value);
            }
        }
    }

    /**
     * One medical condition under student. It wraps the ActivityInfo2 subset of activity details.
     */
    public static class MedicalCondition {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.f("activityInfo", "activityInfo", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final ActivityInfo2 activityInfo;

        public MedicalCondition(String __typename, ActivityInfo2 activityInfo) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<MedicalCondition> {
            public final ActivityInfo2.Mapper activityInfoMapper = new ActivityInfo2.Mapper();

            @Override
            public MedicalCondition a(um reader) {
                zl[] fields = MedicalCondition.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                ActivityInfo2 activityInfo = reader.e(fields[1], new um.c<ActivityInfo2>() {
                    @Override
                    public ActivityInfo2 a(um objectReader) {
                        return Mapper.this.activityInfoMapper.a(objectReader);
                    }
                });
                return new MedicalCondition(typename, activityInfo);
            }
        }
    }

    /**
     * The name, purpose and four unit/value objects, typed Duration1, Frequency1, Dose1 and
     * Inventory1. These are separate from the ones used by ActivityInfo.
     */
    public static class ActivityInfo2 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList()),
                zl.g("purpose", "purpose", null, true, Collections.emptyList()),
                zl.f("duration", "duration", null, true, Collections.emptyList()),
                zl.f("frequency", "frequency", null, true, Collections.emptyList()),
                zl.f("dose", "dose", null, true, Collections.emptyList()),
                zl.f("inventory", "inventory", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String name;
        public final String purpose;
        public final Duration1 duration;
        public final Frequency1 frequency;
        public final Dose1 dose;
        public final Inventory1 inventory;

        public ActivityInfo2(String __typename, String name, String purpose, Duration1 duration, Frequency1 frequency,
                Dose1 dose, Inventory1 inventory) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<ActivityInfo2> {
            public final Duration1.Mapper durationMapper = new Duration1.Mapper();
            public final Frequency1.Mapper frequencyMapper = new Frequency1.Mapper();
            public final Dose1.Mapper doseMapper = new Dose1.Mapper();
            public final Inventory1.Mapper inventoryMapper = new Inventory1.Mapper();

            @Override
            public ActivityInfo2 a(um reader) {
                // Reads indexes 0 to 6 in order. Each nested object is mapped by the matching
                // shared child mapper.
                zl[] fields = ActivityInfo2.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String name = reader.d(fields[1]);
                String purpose = reader.d(fields[2]);
                Duration1 duration = reader.e(fields[3], new um.c<Duration1>() {
                    @Override
                    public Duration1 a(um objectReader) {
                        return Mapper.this.durationMapper.a(objectReader);
                    }
                });
                Frequency1 frequency = reader.e(fields[4], new um.c<Frequency1>() {
                    @Override
                    public Frequency1 a(um objectReader) {
                        return Mapper.this.frequencyMapper.a(objectReader);
                    }
                });
                Dose1 dose = reader.e(fields[5], new um.c<Dose1>() {
                    @Override
                    public Dose1 a(um objectReader) {
                        return Mapper.this.doseMapper.a(objectReader);
                    }
                });
                Inventory1 inventory = reader.e(fields[6], new um.c<Inventory1>() {
                    @Override
                    public Inventory1 a(um objectReader) {
                        return Mapper.this.inventoryMapper.a(objectReader);
                    }
                });
                return new ActivityInfo2(typename, name, purpose, duration, frequency, dose, inventory);
            }
        }
    }

    /**
     * Same shape and reading as Inventory, with an Integer value through zl.d and reader.c.
     */
    public static class Inventory1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final InventoryUnit unit;
        public final Integer value;

        public Inventory1(String __typename, InventoryUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Inventory1> {
            @Override
            public Inventory1 a(um reader) {
                zl[] fields = Inventory1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                InventoryUnit unit = unitRaw != null ? InventoryUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.c(fields[2]);
                return new Inventory1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Dose, with a Double value through zl.c and reader.g.
     */
    public static class Dose1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.c("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DoseUnit unit;
        public final Double value;

        public Dose1(String __typename, DoseUnit unit, Double value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Dose1> {
            @Override
            public Dose1 a(um reader) {
                zl[] fields = Dose1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                DoseUnit unit = unitRaw != null ? DoseUnit.safeValueOf(unitRaw) : null;
                Double value = reader.g(fields[2]);
                return new Dose1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Frequency, with an Integer value through zl.d and reader.c.
     */
    public static class Frequency1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final FrequencyUnit unit;
        public final Integer value;

        public Frequency1(String __typename, FrequencyUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Frequency1> {
            @Override
            public Frequency1 a(um reader) {
                zl[] fields = Frequency1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                FrequencyUnit unit = unitRaw != null ? FrequencyUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.c(fields[2]);
                return new Frequency1(typename, unit, value);
            }
        }
    }

    /**
     * Same shape and reading as Duration, with an Integer value through zl.d and reader.c.
     */
    public static class Duration1 {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("unit", "unit", null, true, Collections.emptyList()),
                zl.d("value", "value", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final DurationUnit unit;
        public final Integer value;

        public Duration1(String __typename, DurationUnit unit, Integer value) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Duration1> {
            @Override
            public Duration1 a(um reader) {
                zl[] fields = Duration1.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String unitRaw = reader.d(fields[1]);
                DurationUnit unit = unitRaw != null ? DurationUnit.safeValueOf(unitRaw) : null;
                Integer value = reader.c(fields[2]);
                return new Duration1(typename, unit, value);
            }
        }
    }

    /**
     * Free-text profile fields under student. All three are plain Strings; none is mapped to an
     * enum.
     */
    public static class Profile {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.g("medicalCondition", "medicalCondition", null, true, Collections.emptyList()),
                zl.g("specialDiet", "specialDiet", null, true, Collections.emptyList()),
                zl.g("specialNeeds", "specialNeeds", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String medicalCondition;
        public final String specialDiet;
        public final String specialNeeds;

        public Profile(String __typename, String medicalCondition, String specialDiet, String specialNeeds) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<Profile> {
            @Override
            public Profile a(um reader) {
                zl[] fields = Profile.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String medicalCondition = reader.d(fields[1]);
                String specialDiet = reader.d(fields[2]);
                String specialNeeds = reader.d(fields[3]);
                return new Profile(typename, medicalCondition, specialDiet, specialNeeds);
            }
        }
    }

    /**
     * Inside ChildActivitiesQuery the simple name Class means this nested type, not
     * java.lang.Class. Any code in this file that needs the latter must write it fully qualified.
     */
    public static class Class {
        /**
         * The id is built with zl.b and CustomType.ID, so the Mapper reads it through reader.b and
         * a String cast.
         */
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String name;

        public Class(String __typename, String id, String name) {
            vm.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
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

        public static final class Mapper implements tm<Class> {
            @Override
            public Class a(um reader) {
                zl[] fields = Class.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String id = (String) reader.b((zl.c) fields[1]);
                String name = reader.d(fields[2]);
                return new Class(typename, id, name);
            }
        }
    }

    /**
     * Same shape as Class: __typename, an ID-typed id and a name. It is a separate type, so a
     * School never equals a Class with the same values.
     */
    public static class School {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String name;

        public School(String __typename, String id, String name) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<School> {
            @Override
            public School a(um reader) {
                zl[] fields = School.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String id = (String) reader.b((zl.c) fields[1]);
                String name = reader.d(fields[2]);
                return new School(typename, id, name);
            }
        }
    }

    /**
     * The person or entity that carried out the activity. The id is read through CustomType.ID;
     * name and profileImage are plain Strings that may be null.
     */
    public static class ExecutedBy {
        public static final zl[] $RESPONSE_FIELDS = {zl.g("__typename", "__typename", null, false, Collections.emptyList()),
                zl.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                zl.g("name", "name", null, true, Collections.emptyList()),
                zl.g("profileImage", "profileImage", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;
        public final String id;
        public final String name;
        public final String profileImage;

        public ExecutedBy(String __typename, String id, String name, String profileImage) {
            vm.a(__typename, "__typename == null");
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

        public static final class Mapper implements tm<ExecutedBy> {
            @Override
            public ExecutedBy a(um reader) {
                zl[] fields = ExecutedBy.$RESPONSE_FIELDS;
                String typename = reader.d(fields[0]);
                String id = (String) reader.b((zl.c) fields[1]);
                String name = reader.d(fields[2]);
                String profileImage = reader.d(fields[3]);
                return new ExecutedBy(typename, id, name, profileImage);
            }
        }
    }
}

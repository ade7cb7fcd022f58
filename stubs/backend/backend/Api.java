// Stand-in for the app's backend, for tests and the start command: the GraphQL API. graphql-java
// executes schema.graphqls over in-memory data seeded from seed.json; logins issue tokens, and
// activities are created, updated, listed and logged as the requests ask.
package backend;

import com.google.gson.Gson;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
final class Api {
    /** The schools' zone: a day filter compares the local date of startTime here. */
    static final ZoneId ZONE = ZoneId.of("Asia/Singapore");
    private static final DateTimeFormatter NAIVE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter OFFSET_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][xx]");
    private static final Comparator<Map<String, Object>> NEWEST_FIRST = Comparator
            .comparing((Map<String, Object> activity) -> (LocalDateTime) activity.get("startTime"))
            .thenComparing(activity -> Integer.parseInt((String) activity.get("id")))
            .reversed();

    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> schools;
    private final List<Map<String, Object>> students;
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** Media key (the uploaded object's key) to its url in object storage, or null before the upload. */
    private final Function<String, String> mediaUrl;
    private final GraphQL graphQL;
    /** Activities, media and log entries take their ids from this one counter. */
    private int lastId;

    Api(Function<String, String> mediaUrl) {
        this.mediaUrl = mediaUrl;
        Map<String, Object> seed = new Gson().fromJson(resource("seed.json"), Map.class);
        users = (List<Map<String, Object>>) seed.get("users");
        schools = (List<Map<String, Object>>) seed.get("schools");
        students = (List<Map<String, Object>>) seed.get("students");
        // classrooms name their students by id
        for (Map<String, Object> school : schools) {
            for (Map<String, Object> classroom : classrooms(school)) {
                classroom.put("students", ((List<String>) classroom.get("students")).stream()
                        .map(id -> find(students, id)).collect(Collectors.toList()));
            }
        }
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Date", LocalDate::parse, Object::toString))
                .scalar(scalar("NaiveDateTime", text -> LocalDateTime.parse(text, NAIVE),
                        value -> NAIVE.format((TemporalAccessor) value)))
                .type("Query", type -> type
                        .dataFetcher("activities", this::activities)
                        .dataFetcher("activityLogs", this::activityLogs)
                        .dataFetcher("activitiesByStudent", env -> page(filtered(env)
                                .filter(activity -> env.getArgument("studentId").equals(id(activity.get("student")))), env))
                        .dataFetcher("activitiesByClass", env -> page(filtered(env)
                                .filter(activity -> ((List<String>) env.getArgument("classId")).contains(id(activity.get("class")))), env))
                        .dataFetcher("activitiesGroupedByClass", this::activitiesGroupedByClass)
                        .dataFetcher("activitiesGroupedByClassAndStudent", this::activitiesGroupedByClassAndStudent)
                        .dataFetcher("schools", this::schools))
                .type("Mutation", type -> type
                        .dataFetcher("login", this::login)
                        .dataFetcher("createActivities", this::createActivities)
                        .dataFetcher("updateActivities", this::updateActivities)
                        .dataFetcher("markAsViewed", env -> {
                            List<Map<String, Object>> viewed = byIds(env);
                            log("viewed", user(env), viewed);
                            return viewed;
                        })
                        .dataFetcher("deleteMedias", this::deleteMedias))
                .type("Student", type -> type
                        .dataFetcher("heightWeights", env -> ofStudent(env, "WEIGHT_AND_HEIGHT"))
                        .dataFetcher("medicalConditions", env -> ofStudent(env, "MEDICAL_INSTRUCTION")))
                .type("Media", type -> type
                        .dataFetcher("url", env -> mediaUrl.apply(((Map<String, String>) env.getSource()).get("mediaFileIdentifier")))
                        .dataFetcher("thumbnail", env -> mediaUrl.apply(((Map<String, String>) env.getSource()).get("mediaFileIdentifier"))))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                        new SchemaParser().parse(resource("schema.graphqls")), wiring))
                // an error's message is the fault alone: the app compares it with "not_found" and "is_parent"
                .defaultDataFetcherExceptionHandler(parameters -> CompletableFuture.completedFuture(
                        DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                                .message(String.valueOf(parameters.getException().getMessage()))
                                .path(parameters.getPath()).location(parameters.getSourceLocation()).build()).build()))
                .build();
    }

    /** Runs one request; the user of the bearer token (or none) is the root fields' local context. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String token) {
        return graphQL.execute(ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Collections.emptyMap() : variables)
                .localContext(token == null ? null : tokens.get(token)).build()).toSpecification();
    }

    /** The user a token was issued to, or null. */
    Map<String, Object> userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    private Object login(DataFetchingEnvironment env) {
        String username = env.getArgument("username");
        Map<String, Object> user = users.stream()
                .filter(candidate -> username.equalsIgnoreCase((String) candidate.get("username")))
                .findFirst().orElse(null);
        if (user == null || !user.get("password").equals(env.getArgument("password"))) {
            throw new IllegalStateException("not_found");
        }
        if (Boolean.TRUE.equals(user.get("parent"))) {
            throw new IllegalStateException("is_parent");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> login = new HashMap<>();
        login.put("token", token);
        login.put("user", user);
        return login;
    }

    /** The user's schools, each with the classrooms of the year asked (else of its current year). */
    private Object schools(DataFetchingEnvironment env) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String schoolId : (List<String>) user(env).get("schools")) {
            Map<String, Object> school = new HashMap<>(find(schools, schoolId));
            Integer year = env.getArgument("year");
            school.put("classrooms", classes(school, year != null ? year : number(school.get("currentYear"))));
            found.add(school);
        }
        return found;
    }

    private Object activities(DataFetchingEnvironment env) {
        return byIds(env);
    }

    /** One entry per action and user over the activities asked: how often, and when last. */
    private Object activityLogs(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        List<String> ids = env.getArgument("activityIds");
        String actionType = env.getArgument("actionType");
        Map<String, Map<String, Object>> entries = new LinkedHashMap<>();
        for (Map<String, Object> log : logs) {
            List<Map<String, Object>> touched = ((List<Map<String, Object>>) log.get("activities")).stream()
                    .filter(activity -> visible(user, activity) && (ids == null || ids.contains(activity.get("id"))))
                    .collect(Collectors.toList());
            if (touched.isEmpty() || actionType != null && !actionType.equalsIgnoreCase((String) log.get("actionType"))) {
                continue;
            }
            Map<String, Object> entry = entries.computeIfAbsent(log.get("actionType") + "/" + id(log.get("user")), key -> {
                Map<String, Object> created = new HashMap<>(log);
                created.put("activity", touched.get(0));
                created.put("count", 0);
                return created;
            });
            entry.put("id", log.get("id"));
            entry.put("created", log.get("created"));
            entry.put("count", (Integer) entry.get("count") + 1);
        }
        return new ArrayList<>(entries.values());
    }

    /** The Now page: the classrooms of the date's year, each with its activities of that day. */
    private Object activitiesGroupedByClass(DataFetchingEnvironment env) {
        Map<String, Object> school = school(env);
        LocalDate date = env.getArgument("date");
        List<Map<String, Object>> found = new ArrayList<>();
        if (school == null) {
            return found;
        }
        for (Map<String, Object> classroom : classes(school, date != null ? date.getYear() : number(school.get("currentYear")))) {
            Set<String> children = new HashSet<>();
            List<Map<String, Object>> classActivities = filtered(env).filter(activity -> activity.get("class") == classroom)
                    .sorted(NEWEST_FIRST)
                    .filter(activity -> !Boolean.TRUE.equals(env.getArgument("oneActivityPerChild")) || children.add(id(activity.get("student"))))
                    .collect(Collectors.toList());
            found.add(group(classroom, "classActivities", classActivities));
        }
        return found;
    }

    /** The Table page: the classrooms of the year, each with every student and the day's activities. */
    private Object activitiesGroupedByClassAndStudent(DataFetchingEnvironment env) {
        Map<String, Object> school = school(env);
        LocalDate date = env.getArgument("date");
        Integer year = env.getArgument("year");
        List<Map<String, Object>> found = new ArrayList<>();
        if (school == null) {
            return found;
        }
        int classYear = year != null ? year : date != null ? date.getYear() : number(school.get("currentYear"));
        for (Map<String, Object> classroom : classes(school, classYear)) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> student : (List<Map<String, Object>>) classroom.get("students")) {
                Map<String, Object> child = new HashMap<>(student);
                child.put("activities", filtered(env)
                        .filter(activity -> activity.get("class") == classroom && activity.get("student") == student)
                        .sorted(NEWEST_FIRST).collect(Collectors.toList()));
                children.add(child);
            }
            found.add(group(classroom, "students", children));
        }
        return found;
    }

    /** A classroom's id and name with its list under the name given. */
    private static Map<String, Object> group(Map<String, Object> classroom, String name, List<Map<String, Object>> list) {
        Map<String, Object> group = new HashMap<>();
        group.put("id", classroom.get("id"));
        group.put("name", classroom.get("name"));
        group.put(name, list);
        return group;
    }

    /** One activity per student of the groups (and of studentIds), all with one activityHash. */
    private Object createActivities(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        Map<String, Object> school = school(env);
        if (school == null) {
            throw new IllegalStateException("not_found");
        }
        Set<String> studentIds = new LinkedHashSet<>();
        List<Map<String, Object>> groups = env.getArgument("activityStudentGroups");
        if (groups != null) {
            groups.forEach(group -> studentIds.addAll((List<String>) group.get("studentIds")));
        }
        if (env.getArgument("studentIds") != null) {
            studentIds.addAll(env.getArgument("studentIds"));
        }
        List<Map<String, Object>> medias = medias(env.getArgument("medias"));
        String activityHash = UUID.randomUUID().toString();
        LocalDateTime now = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS);
        List<Map<String, Object>> created = new ArrayList<>();
        for (String studentId : studentIds) {
            Map<String, Object> student = find(students, studentId);
            Map<String, Object> classroom = null;
            for (Map<String, Object> candidate : classrooms(school)) {
                if (((List<Map<String, Object>>) candidate.get("students")).contains(student)
                        && (classroom == null || number(candidate.get("year")) == number(school.get("currentYear")))) {
                    classroom = candidate;
                }
            }
            if (classroom == null) {
                throw new IllegalStateException("not_found");
            }
            Map<String, Object> activity = new HashMap<>();
            activity.put("id", nextId());
            activity.put("activityHash", activityHash);
            activity.put("student", student);
            activity.put("class", classroom);
            activity.put("school", school);
            activity.put("executorType", "SCHOOL");
            activity.put("executedBy", user);
            activity.put("startTime", now);
            activity.put("created", now);
            activity.put("pinned", false);
            activity.put("medias", new ArrayList<>());
            // an activity logged without its info (a nap) still has one, with no field set
            activity.put("activityInfo", new HashMap<>());
            apply(activity, env.getArguments(), medias);
            created.add(activity);
        }
        activities.addAll(created);
        log("created", user, created);
        return created;
    }

    /** Sets every field the request sends on each activity; media sent are added to its media. */
    private Object updateActivities(DataFetchingEnvironment env) {
        List<Map<String, Object>> updated = byIds(env);
        List<Map<String, Object>> medias = medias(env.getArgument("medias"));
        for (Map<String, Object> activity : updated) {
            apply(activity, env.getArguments(), medias);
        }
        log("edited", user(env), updated);
        return updated;
    }

    /** Removes the media (mediaIds and mediaId) from the activities named, or from all the user's. */
    private Object deleteMedias(DataFetchingEnvironment env) {
        Set<String> mediaIds = new HashSet<>();
        if (env.getArgument("mediaIds") != null) {
            mediaIds.addAll(env.getArgument("mediaIds"));
        }
        mediaIds.add(env.getArgument("mediaId"));
        List<String> activityIds = env.getArgument("activityIds");
        Map<String, Object> user = user(env);
        List<Map<String, Object>> removed = new ArrayList<>();
        for (Map<String, Object> activity : activities) {
            if (visible(user, activity) && (activityIds == null || activityIds.contains(activity.get("id")))) {
                for (Map<String, Object> media : (List<Map<String, Object>>) activity.get("medias")) {
                    if (mediaIds.contains(media.get("id")) && !removed.contains(media)) {
                        removed.add(media);
                    }
                }
                ((List<Map<String, Object>>) activity.get("medias")).removeIf(media -> mediaIds.contains(media.get("id")));
            }
        }
        return removed;
    }

    private void apply(Map<String, Object> activity, Map<String, Object> arguments, List<Map<String, Object>> medias) {
        for (Map.Entry<String, Object> argument : arguments.entrySet()) {
            Object value = argument.getValue();
            switch (argument.getKey()) {
                case "activityType":
                case "activitySubtype":
                case "activityInfo":
                case "details":
                case "pinned":
                case "medicines":
                    activity.put(argument.getKey(), value);
                    break;
                case "startTime":
                case "endTime":
                    if (value != null || argument.getKey().equals("endTime")) {
                        activity.put(argument.getKey(), value == null ? null : localTime((String) value));
                    }
                    break;
                case "executedBy":
                    activity.put("executedBy", value == null ? null : find(users, (String) value));
                    break;
                case "medias":
                    ((List<Map<String, Object>>) activity.get("medias")).addAll(medias);
                    break;
                default:
            }
        }
    }

    /** Media of a request: one id each, shared by the activities the request touches. */
    private List<Map<String, Object>> medias(List<Map<String, Object>> inputs) {
        List<Map<String, Object>> medias = new ArrayList<>();
        for (Map<String, Object> input : inputs == null ? List.<Map<String, Object>>of() : inputs) {
            Map<String, Object> media = new HashMap<>();
            media.put("id", nextId());
            media.put("mediaFileIdentifier", input.get("tempPath"));
            media.put("mediaType", input.get("mediaType"));
            media.put("order", input.get("order"));
            medias.add(media);
        }
        return medias;
    }

    private void log(String actionType, Map<String, Object> user, List<Map<String, Object>> touched) {
        if (touched.isEmpty()) {
            return;
        }
        Map<String, Object> log = new HashMap<>();
        log.put("id", nextId());
        log.put("actionType", actionType);
        log.put("created", LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS));
        log.put("user", user);
        log.put("activities", new ArrayList<>(touched));
        logs.add(log);
    }

    /** The user's activities with the ids asked, in that order. */
    private List<Map<String, Object>> byIds(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : env.<List<String>>getArgument("activityIds") == null ? List.<String>of() : env.<List<String>>getArgument("activityIds")) {
            Map<String, Object> activity = find(activities, id);
            if (activity != null && visible(user, activity)) {
                found.add(activity);
            }
        }
        return found;
    }

    /** The school's activities that pass the filters the field was given. */
    private Stream<Map<String, Object>> filtered(DataFetchingEnvironment env) {
        Map<String, Object> school = school(env);
        LocalDate date = env.getArgument("date");
        Integer year = env.getArgument("year");
        Boolean pinned = env.getArgument("isPinned");
        return activities.stream().filter(activity -> activity.get("school") == school
                && (env.getArgument("activityType") == null || env.getArgument("activityType").equals(activity.get("activityType")))
                && (env.getArgument("executorType") == null || env.getArgument("executorType").equals(activity.get("executorType")))
                && (env.getArgument("executedBy") == null || env.getArgument("executedBy").equals(id(activity.get("executedBy"))))
                && (date == null || date.equals(((LocalDateTime) activity.get("startTime")).toLocalDate()))
                && (year == null || year == number(((Map<String, Object>) activity.get("class")).get("year")))
                && (pinned == null || pinned == Boolean.TRUE.equals(activity.get("pinned"))));
    }

    /** Newest first; `after` (the last id of the previous page) and `first` (the page size) page it. */
    private List<Map<String, Object>> page(Stream<Map<String, Object>> found, DataFetchingEnvironment env) {
        List<Map<String, Object>> list = found.sorted(NEWEST_FIRST).collect(Collectors.toList());
        String after = env.getArgument("after");
        if (after != null) {
            Map<String, Object> last = find(activities, after);
            if (last == null) {
                return new ArrayList<>();
            }
            list.removeIf(activity -> NEWEST_FIRST.compare(activity, last) <= 0);
        }
        Integer first = env.getArgument("first");
        return first == null ? list : new ArrayList<>(list.subList(0, Math.min(first, list.size())));
    }

    private List<Map<String, Object>> ofStudent(DataFetchingEnvironment env, String activitySubtype) {
        return activities.stream()
                .filter(activity -> id(activity.get("student")).equals(id(env.getSource()))
                        && activitySubtype.equals(activity.get("activitySubtype")))
                .sorted(NEWEST_FIRST).collect(Collectors.toList());
    }

    /** The token's user; every field but login needs one. */
    private static Map<String, Object> user(DataFetchingEnvironment env) {
        Map<String, Object> user = env.getLocalContext();
        if (user == null) {
            throw new IllegalStateException("unauthorized");
        }
        return user;
    }

    /** The school of the schoolId argument if it is one of the user's, else null. */
    private Map<String, Object> school(DataFetchingEnvironment env) {
        String schoolId = env.getArgument("schoolId");
        return ((List<String>) user(env).get("schools")).contains(schoolId) ? find(schools, schoolId) : null;
    }

    private static boolean visible(Map<String, Object> user, Map<String, Object> activity) {
        return ((List<String>) user.get("schools")).contains(id(activity.get("school")));
    }

    private static List<Map<String, Object>> classrooms(Map<String, Object> school) {
        return (List<Map<String, Object>>) school.get("classrooms");
    }

    private static List<Map<String, Object>> classes(Map<String, Object> school, int year) {
        return classrooms(school).stream().filter(classroom -> number(classroom.get("year")) == year)
                .collect(Collectors.toList());
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        return list.stream().filter(item -> item.get("id").equals(id)).findFirst().orElse(null);
    }

    private static String id(Object item) {
        return item == null ? null : (String) ((Map<String, Object>) item).get("id");
    }

    private static int number(Object value) {
        return ((Number) value).intValue();
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    /** A time the app sends with its offset (2024-05-01T14:05:00+08:00), as wall-clock time in the school's zone. */
    private static LocalDateTime localTime(String text) {
        try {
            // java.text on the JVM writes the app's "ZZZZZ" offset as +0800, Android's as +08:00
            return OffsetDateTime.parse(text, OFFSET_TIME).atZoneSameInstant(ZONE).toLocalDateTime().truncatedTo(ChronoUnit.SECONDS);
        } catch (DateTimeException e) {
            return LocalDateTime.parse(text).truncatedTo(ChronoUnit.SECONDS);
        }
    }

    private static GraphQLScalarType scalar(String name, Function<String, Object> parse, Function<Object, String> format) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, String>() {
            @Override
            public String serialize(Object value, GraphQLContext context, Locale locale) {
                return value instanceof String ? (String) value : format.apply(value);
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply((String) input);
                } catch (DateTimeException | ClassCastException e) {
                    throw new CoercingParseValueException(name + ": " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(((StringValue) input).getValue());
                } catch (DateTimeException | ClassCastException e) {
                    throw new CoercingParseLiteralException(name + ": " + input);
                }
            }
        }).build();
    }

    private static Reader resource(String name) {
        return new InputStreamReader(Objects.requireNonNull(Api.class.getResourceAsStream(name), name),
                StandardCharsets.UTF_8);
    }
}

/*
 * Models one GraphQL query that fetches activity logs for a school, optionally filtered by action
 * type and activity IDs, and parses the reply into immutable value objects. The constructor wraps
 * its arguments in Variables, which both fills a value map and writes the request variables;
 * composeRequestBody hands the operation to Apollo's composer. On the way back,
 * responseFieldMapper supplies Data.DataMapper, which walks the response through the nested
 * mappers ActivityLog1Mapper, UserMapper and Activity2Mapper. Each mapper reads fields by index
 * from its class's FIELDS array, so those arrays and the selections in QUERY_DOCUMENT have to stay
 * in step.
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;
import org.threeten.bp.LocalDateTime;

/**
 * Data is used as both the raw and the wrapped result type, so no conversion happens between
 * parsing and the caller.
 */
public final class ActivityLogsQuery implements QueryOperation<ActivityLogsQuery.Data, ActivityLogsQuery.Data, Operation.Variables> {

	/**
	 * Every selection set asks for __typename because the ActivityLog, User and Activity2
	 * constructors pass a typename to Preconditions.checkNotNull; any field added here needs a
	 * matching FIELDS entry, a constructor parameter and a read in the mapper.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
			+ "query ActivityLogs($actionType: ActionType, $activityIds: [ID!], $schoolId: ID!) {\n"
			+ "  activityLogs(actionType: $actionType, activityIds: $activityIds, schoolId: $schoolId) {\n"
			+ "    __typename\n"
			+ "    id\n"
			+ "    actionType\n"
			+ "    created\n"
			+ "    count\n"
			+ "    user {\n"
			+ "      __typename\n"
			+ "      id\n"
			+ "      name\n"
			+ "      profileImage\n"
			+ "    }\n"
			+ "    activity {\n"
			+ "      __typename\n"
			+ "      activitySubtype\n"
			+ "    }\n"
			+ "  }\n"
			+ "}");

	/**
	 * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "ActivityLogs";
		}
	};

	public final Variables variables;

	/**
	 * The two filters come as Apollo Input values, so "not set" differs from "set to null";
	 * schoolId is a plain String because the query declares it ID!.
	 */
	public ActivityLogsQuery(Input<ActionType> actionType, Input<List<String>> activityIds, String schoolId) {
		Preconditions.checkNotNull(actionType, "actionType == null");
		Preconditions.checkNotNull(activityIds, "activityIds == null");
		Preconditions.checkNotNull(schoolId, "schoolId == null");
		variables = new Variables(actionType, activityIds, schoolId);
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public Operation.Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.DataMapper();
	}

	@Override
	public Data wrapData(Data data) {
		// Identity, since the parsed and wrapped types are both Data.
		return (Data) data;
	}

	@Override
	public String operationId() {
		return "ace1cfab0a6ce9dc3bd0c89f6de34d6c2b75b506d95c5aa88a01d90faea739c9";
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		// The flags and adapters pass straight through; this class adds nothing to the body beyond
		// what it exposes through queryDocument, variables, name and operationId.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	/**
	 * valueMap and marshaller apply the same rule, so both views of the variables always hold the
	 * same keys.
	 */
	public static final class Variables extends Operation.Variables {
		public final Input<ActionType> actionType;
		public final Input<List<String>> activityIds;
		public final String schoolId;
		/**
		 * A LinkedHashMap keeps insertion order, so the map lists actionType, activityIds,
		 * schoolId in that order whenever they are present.
		 */
		public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		public Variables(Input<ActionType> actionType, Input<List<String>> activityIds, String schoolId) {
			this.actionType = actionType;
			this.activityIds = activityIds;
			this.schoolId = schoolId;
			// Optional variables are only sent when they were set explicitly
			if (actionType.defined) {
				this.valueMap.put("actionType", actionType.value);
			}
			if (activityIds.defined) {
				this.valueMap.put("activityIds", activityIds.value);
			}
			// schoolId is always added, even when null, because the query treats it as required.
			this.valueMap.put("schoolId", schoolId);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Only defined checks whether the key appears; a defined Input holding null
					// still writes actionType with a null value, while an undefined one leaves the
					// key out entirely.
					if (actionType.defined) {
						// The enum goes out as its rawValue string, not as its Java constant name.
						writer.writeString("actionType", actionType.value != null ? actionType.value.rawValue() : null);
					}
					if (activityIds.defined) {
						// A defined but null list is written as a null list; otherwise every
						// element is written as an ID custom scalar, in list order, and an empty
						// list writes no items.
						writer.writeList("activityIds", activityIds.value != null ? new InputFieldWriter.ListWriter() {
							@Override
							public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
								for (String activityIdsItem : activityIds.value) {
									listItemWriter.writeCustom(CustomType.ID, activityIdsItem);
								}
							}
						} : null);
					}
					// schoolId is written through the ID custom type, matching the $schoolId: ID!
					// declaration.
					writer.writeCustom("schoolId", CustomType.ID, schoolId);
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Callers get a read-only view; it still reflects the backing map, which nothing
			// changes after the constructor.
			return Collections.unmodifiableMap(valueMap);
		}
	}

	public static class Data implements Operation.Data {
		public static final ResponseField[] FIELDS;

		static {
			// Each argument of activityLogs refers to the query variable of the same name
			Map<String, Object> arguments = new LinkedHashMap<>(3);
			Map<String, Object> actionTypeArgument = new LinkedHashMap<>(2);
			actionTypeArgument.put("kind", "Variable");
			actionTypeArgument.put("variableName", "actionType");
			arguments.put("actionType", Collections.unmodifiableMap(actionTypeArgument));
			Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
			activityIdsArgument.put("kind", "Variable");
			activityIdsArgument.put("variableName", "activityIds");
			arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
			Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
			schoolIdArgument.put("kind", "Variable");
			schoolIdArgument.put("variableName", "schoolId");
			arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
			// activityLogs is the only top-level field. The true flag marks it optional, so the
			// list may come back null.
			FIELDS = new ResponseField[] {
					ResponseField.forList("activityLogs", "activityLogs", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
			};
		}

		public final List<ActivityLog> activityLogs;

		/**
		 * The string is built lazily on first use; two threads racing here only build equal
		 * strings, so the cache needs no lock.
		 */
		public transient volatile String toStringCache;

		public transient volatile int hashCodeCache;

		/**
		 * A separate flag is needed because 0 is a valid hash and cannot act as the "not yet
		 * computed" marker.
		 */
		public transient volatile boolean hashCodeComputed;

		public Data(List<ActivityLog> activityLogs) {
			this.activityLogs = activityLogs;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "Data{activityLogs=" + activityLogs + "}";
			}

			return toStringCache;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Data) {
				Data that = (Data) o;
				return ((this.activityLogs == null) ? (that.activityLogs == null) : this.activityLogs.equals(that.activityLogs));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				// Same multiply-then-XOR scheme as the other classes. With a null list, h ends as
				// 1 × 1000003 XOR 0 = 1000003.
				int h = 1;
				h *= 1000003;
				h ^= ((activityLogs == null) ? 0 : activityLogs.hashCode());
				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		public static final class DataMapper implements ResponseFieldMapper<Data> {
			/**
			 * One item mapper is created per DataMapper and reused for every list element.
			 */
			public final ActivityLog.ActivityLog1Mapper activityLog1FieldMapper = new ActivityLog.ActivityLog1Mapper();

			@Override
			public Data map(final ResponseReader reader) {
				final List<ActivityLog> activityLogs = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivityLog>() {
					@Override
					public ActivityLog read(ResponseReader.ListItemReader listItemReader) {
						// Each list element is a nested object, so the item reader hands it to the
						// ActivityLog mapper.
						return (ActivityLog) listItemReader.readObject(new ResponseReader.ObjectReader<ActivityLog>() {
							@Override
							public ActivityLog read(ResponseReader reader) {
								return activityLog1FieldMapper.map(reader);
							}
						});
					}
				});
				return new Data(activityLogs);
			}
		}
	}

	public static class ActivityLog {
		/**
		 * Positions in this array are what ActivityLog1Mapper reads by index. The id and created
		 * entries are custom-type fields, so moving them would break the casts in the mapper. Only
		 * __typename is marked non-optional.
		 */
		public static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("actionType", "actionType", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("activity", "activity", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String id;

		public final String actionType;

		public final LocalDateTime created;

		/**
		 * Boxed Integer so a missing count stays null instead of becoming 0.
		 */
		public final Integer count;

		public final User user;

		public final Activity2 activity;

		public transient volatile String toStringCache;

		public transient volatile int hashCodeCache;

		public transient volatile boolean hashCodeComputed;

		/**
		 * Only typename is checked for null; every other field may be null, matching the optional
		 * flags in FIELDS.
		 */
		public ActivityLog(String typename, String id, String actionType, LocalDateTime created, Integer count, User user, Activity2 activity) {
			Preconditions.checkNotNull(typename, "__typename == null");
			this.typename = typename;
			this.id = id;
			this.actionType = actionType;
			this.created = created;
			this.count = count;
			this.user = user;
			this.activity = activity;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "ActivityLog{" + "__typename=" + typename + ", id=" + id + ", actionType=" + actionType + ", created=" + created + ", count=" + count + ", user=" + user + ", activity=" + activity + "}";
			}

			return toStringCache;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ActivityLog) {
				ActivityLog that = (ActivityLog) o;
				// typename is compared directly because the constructor guarantees it is non-null;
				// every other field uses a null-aware comparison.
				return this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.actionType == null) ? (that.actionType == null) : this.actionType.equals(that.actionType)) && ((this.created == null) ? (that.created == null) : this.created.equals(that.created)) && ((this.count == null) ? (that.count == null) : this.count.equals(that.count)) && ((this.user == null) ? (that.user == null) : this.user.equals(that.user)) && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				// Each step multiplies the running value by 1000003 and XORs in the next field's
				// hash, with 0 for null; int overflow simply wraps. For example, with only
				// typename set, h = (1000003 XOR typename.hashCode()) × 1000003, then XOR 0,
				// repeated for the remaining null fields.
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= ((id == null) ? 0 : id.hashCode());
				h *= 1000003;
				h ^= ((actionType == null) ? 0 : actionType.hashCode());
				h *= 1000003;
				h ^= ((created == null) ? 0 : created.hashCode());
				h *= 1000003;
				h ^= ((count == null) ? 0 : count.hashCode());
				h *= 1000003;
				h ^= ((user == null) ? 0 : user.hashCode());
				h *= 1000003;
				h ^= ((activity == null) ? 0 : activity.hashCode());
				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		/**
		 * Reads the fields in FIELDS order and delegates the nested user and activity objects to
		 * the mappers held in its fields.
		 */
		public static final class ActivityLog1Mapper implements ResponseFieldMapper<ActivityLog> {
			public final User.UserMapper userFieldMapper = new User.UserMapper();

			public final Activity2.Activity2Mapper activityFieldMapper = new Activity2.Activity2Mapper();

			@Override
			public ActivityLog map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// The cast is valid only because FIELDS[1] was built with forCustomType.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final String actionType = reader.readString(FIELDS[2]);
				// Turning the created value into a LocalDateTime depends on the adapter set up for
				// CustomType.NAIVEDATETIME.
				final LocalDateTime created = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
				final Integer count = reader.readInt(FIELDS[4]);
				// When the user object is absent, readObject does not call the nested mapper, and
				// user stays null.
				final User user = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<User>() {
					@Override
					public User read(ResponseReader reader) {
						return userFieldMapper.map(reader);
					}
				});
				final Activity2 activity = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Activity2>() {
					@Override
					public Activity2 read(ResponseReader reader) {
						return activityFieldMapper.map(reader);
					}
				});
				return new ActivityLog(__typename, id, actionType, created, count, user, activity);
			}
		}
	}

	/**
	 * Holds the nested activity object of a log entry. Its toString labels it "Activity" rather
	 * than using the class name.
	 */
	public static class Activity2 {
		public static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final ActivitySubtype activitySubtype;

		public transient volatile String toStringCache;

		public transient volatile int hashCodeCache;

		public transient volatile boolean hashCodeComputed;

		public Activity2(String typename, ActivitySubtype activitySubtype) {
			Preconditions.checkNotNull(typename, "__typename == null");
			this.typename = typename;
			this.activitySubtype = activitySubtype;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "Activity{" + "__typename=" + typename + ", activitySubtype=" + activitySubtype + "}";
			}

			return toStringCache;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Activity2) {
				Activity2 that = (Activity2) o;
				return this.typename.equals(that.typename) && ((this.activitySubtype == null) ? (that.activitySubtype == null) : this.activitySubtype.equals(that.activitySubtype));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= ((activitySubtype == null) ? 0 : activitySubtype.hashCode());
				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		public static final class Activity2Mapper implements ResponseFieldMapper<Activity2> {
			@Override
			public ActivityLogsQuery.Activity2 map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// The subtype arrives as a string and becomes an ActivitySubtype only when it is
				// non-null; a null stays null without calling safeValueOf.
				final String activitySubtypeRawValue = reader.readString(FIELDS[1]);
				ActivitySubtype activitySubtype = null;
				if (activitySubtypeRawValue != null) {
					activitySubtype = ActivitySubtype.safeValueOf(activitySubtypeRawValue);
				}
				return new Activity2(__typename, activitySubtype);
			}
		}
	}

	/**
	 * Holds the user selection of each log entry; typename is required and id, name and
	 * profileImage may be null.
	 */
	public static class User {
		public static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String id;

		public final String name;

		public final String profileImage;

		public transient volatile String toStringCache;

		public transient volatile int hashCodeCache;

		public transient volatile boolean hashCodeComputed;

		public User(String typename, String id, String name, String profileImage) {
			Preconditions.checkNotNull(typename, "__typename == null");
			this.typename = typename;
			this.id = id;
			this.name = name;
			this.profileImage = profileImage;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "User{" + "__typename=" + typename + ", id=" + id + ", name=" + name + ", profileImage=" + profileImage + "}";
			}

			return toStringCache;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof User) {
				User that = (User) o;
				return this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= ((id == null) ? 0 : id.hashCode());
				h *= 1000003;
				h ^= ((name == null) ? 0 : name.hashCode());
				h *= 1000003;
				h ^= ((profileImage == null) ? 0 : profileImage.hashCode());
				hashCodeCache = h;
				hashCodeComputed = true;
			}
			return hashCodeCache;
		}

		public static final class UserMapper implements ResponseFieldMapper<User> {
			@Override
			public User map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// The ID custom type is read into a plain String.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final String name = reader.readString(FIELDS[2]);
				final String profileImage = reader.readString(FIELDS[3]);
				return new User(__typename, id, name, profileImage);
			}
		}
	}
}

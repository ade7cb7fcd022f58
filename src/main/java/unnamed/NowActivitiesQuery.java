/*
 * Defines a GraphQL query for one school's activities grouped by class, optionally limited to a
 * date, and turns the JSON response into a tree of value objects with final fields. The
 * constructor checks both arguments and builds NowActivitiesVariables. The client then gets the
 * request body from queryDocument(), operationId() and variables() through composeRequestBody().
 * On the response side, responseFieldMapper() supplies Data.Mapper, which reads the
 * activitiesGroupedByClass list and hands each element down a chain of nested mappers, from
 * ActivitiesGroupedByClass to ClassActivity and on to the small name, media, measurement and
 * cancel types. Each value class pairs a FIELDS array with a Mapper that reads it by index, so
 * array order and reader indexes must stay in step. Each value class also caches its toString and
 * hashCode in transient volatile fields.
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

public final class NowActivitiesQuery implements QueryOperation<NowActivitiesQuery.Data, NowActivitiesQuery.Data, Operation.Variables> {
  /**
   * The selection sets in this text must match the FIELDS arrays of the nested classes, field for
   * field. Each Mapper reads the response through those FIELDS entries and never through this
   * string, so a field added here without a matching FIELDS entry and constructor argument is
   * fetched but never read. The document is minified once, when the class loads, and
   * queryDocument() returns that same string on every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query NowActivities($schoolId: ID!, $date:Date) {\n"
      + "  activitiesGroupedByClass(schoolId: $schoolId, oneActivityPerChild: true, date: $date) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    classActivities {\n"
      + "      __typename\n"
      + "      id\n"
      + "      activityHash\n"
      + "      student {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        profileThumbnail\n"
      + "        isSick\n"
      + "      }\n"
      + "      class {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      activityType\n"
      + "      activitySubtype\n"
      + "      activityInfo {\n"
      + "        __typename\n"
      + "        color\n"
      + "        doseCount\n"
      + "        feedType\n"
      + "        foodServings\n"
      + "        medicineType\n"
      + "        name\n"
      + "        purpose\n"
      + "        side\n"
      + "        texture\n"
      + "        volume {\n"
      + "          __typename\n"
      + "          unit\n"
      + "          value\n"
      + "        }\n"
      + "        inventory {\n"
      + "          __typename\n"
      + "          unit\n"
      + "          value\n"
      + "        }\n"
      + "      }\n"
      + "      details\n"
      + "      medias {\n"
      + "        __typename\n"
      + "        thumbnail\n"
      + "        mediaType\n"
      + "        url\n"
      + "        hlsVideo\n"
      + "      }\n"
      + "      startTime\n"
      + "      endTime\n"
      + "      executorType\n"
      + "      executedBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      requestedBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      approvedBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      medicines {\n"
      + "        __typename\n"
      + "        name\n"
      + "        startDate\n"
      + "        endDate\n"
      + "      }\n"
      + "      cancel {\n"
      + "        __typename\n"
      + "        canceledBy {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "        canceledAt\n"
      + "        canceledRemarks\n"
      + "        approvedAt\n"
      + "        approvedBy {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "      }\n"
      + "      created\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A fixed value returned by operationId() next to the document from queryDocument(). Editing
   * QUERY_DOCUMENT does not change it, so the two must be updated together.
   */
  public static final String OPERATION_ID = "918c37bd5c26ac6b40ac95bd9e8154e25210878aacae0d5c308b65f02171c9dd";

  /**
   * An anonymous OperationName whose name() gives the same name that follows the query keyword in
   * QUERY_DOCUMENT. The instance is shared by every NowActivitiesQuery, because name() returns
   * this constant.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NowActivities";
    }
  };

  /**
   * Set once in the constructor and returned by variables(). Both its valueMap and its marshaller
   * are derived from the same schoolId and date, so they describe one set of variables for the
   * life of the query.
   */
  public final NowActivitiesQuery.NowActivitiesVariables variables;

  /**
   * Both arguments go through Utils.checkNotNull with a "== null" message before use. A missing
   * date is expressed through date.defined, read in NowActivitiesVariables, so a date wrapper is
   * passed even when no date is meant.
   */
  public NowActivitiesQuery(String schoolId, Input<Date> date) {
    // The document declares schoolId as ID!, so NowActivitiesVariables always puts and writes it.
    // Rejecting null here keeps a null from reaching the map or the writer.
    Utils.checkNotNull(schoolId, "schoolId == null");
    // This check must run before the variables are built. NowActivitiesVariables reads
    // date.defined in its constructor, so a null wrapper would otherwise fail there with a bare
    // NullPointerException instead of this message.
    Utils.checkNotNull(date, "date == null");
    // The only place where variables is assigned; the field is final, so changing either argument
    // means building a new query.
    variables = new NowActivitiesQuery.NowActivitiesVariables(schoolId, date);
  }


  @Override
  public String operationId() {
    // Returns the fixed hash; it does not depend on the variables, so two queries with different
    // schoolId values still share one id.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the minified document built at class load; no per-instance text is produced.
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    // Returns the NowActivitiesVariables built in the constructor, typed as the general
    // Operation.Variables, which is what the request composer works with.
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters executionContext) {
    // Delegates to OperationRequestBodyComposer with this operation. The two flags decide whether
    // the body carries the query text, the persisted-query id from operationId(), or both, and
    // executionContext supplies the scalar adapters used when the variables write ID and DATE
    // values.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, executionContext);
  }

  @Override
  public ResponseFieldMapper<NowActivitiesQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. That mapper creates its child mappers as fields,
    // down to Volume.Mapper and Inventory.Mapper, so one parse runs through a single tree of
    // mapper instances.
    return new Data.Mapper();
  }

  @Override
  public NowActivitiesQuery.Data wrapData(NowActivitiesQuery.Data data) {
    // Data serves as both the parsed type and the wrapped type in the QueryOperation signature, so
    // the parsed value is returned as it is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the canceledBy object nested inside cancel, with a required __typename and an optional
   * name. Its layout matches ApprovedBy1, ApprovedBy, RequestedBy and ExecutedBy, but each is a
   * separate type.
   */
  public static class CanceledBy {
    /**
     * The Mapper reads these entries by index, 0 then 1. The false flag on __typename marks it
     * non-optional, which matches the checkNotNull in the constructor; name is marked optional and
     * may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    /**
     * Cache for toString(); null means the string has not been built yet. Because the field is
     * volatile, a string built by one thread is visible to the others, and transient keeps it out
     * of Java serialization.
     */
    public transient volatile String $toString;

    /**
     * Holds the cached hash. It is trusted only when $hashCodeMemoized is true, so a hash that
     * happens to be 0 is still cached and not recomputed.
     */
    public transient volatile int $hashCode;

    /**
     * Guards $hashCode. It is written after the hash, so a thread that sees true here also sees
     * the stored value, by volatile ordering.
     */
    public transient volatile boolean $hashCodeMemoized;

    public CanceledBy(String __typename, String name) {
      // __typename is the only member that must be present. name is stored as given, including
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      // The string is built on the first call only. Concurrent first calls may each build it, but
      // the fields are final, so they produce the same text and the later write changes nothing.
      if ($toString == null) {
        $toString = "CanceledBy{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also returns false for a null argument, so equals(null) gives false without a
      // separate check.
      if (o instanceof NowActivitiesQuery.CanceledBy) {
        NowActivitiesQuery.CanceledBy that = (NowActivitiesQuery.CanceledBy) o;
        // __typename is compared directly because the constructor guarantees it is non-null. name
        // uses a null-aware comparison, so two null names are equal and a null never equals a
        // non-null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each member is folded in by multiplying by 1000003 and then XOR-ing in
      // its hash. With a null name the last XOR adds 0, so the result is (1000003 ^
      // __typename.hashCode()) * 1000003 in wrapping int arithmetic. Equal objects get equal
      // hashes because equals() and this method use the same members.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A stateless mapper. It reads the two entries in FIELDS order and passes them to the
     * constructor, so a response without __typename reaches the constructor as null and is
     * rejected there.
     */
    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.CanceledBy> {
      @Override
      public NowActivitiesQuery.CanceledBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.CanceledBy(__typename, name);
      }
    }
  }

  /**
   * Holds an activity's cancel object: two nested name objects, canceledBy and approvedBy, plus
   * canceledAt, canceledRemarks and approvedAt. All three of those are read with forString and
   * kept as raw strings, unlike the LocalDateTime members of ClassActivity.
   */
  public static class Cancel {
    /**
     * Indices 0 to 5 are read in this order by Cancel.Mapper. The two forObject entries, at 1 and
     * 5, go through nested mappers; the others are read as plain strings.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("canceledBy", "canceledBy", null, true, Collections.emptyList()),
      ResponseField.forString("canceledAt", "canceledAt", null, true, Collections.emptyList()),
      ResponseField.forString("canceledRemarks", "canceledRemarks", null, true, Collections.emptyList()),
      ResponseField.forString("approvedAt", "approvedAt", null, true, Collections.emptyList()),
      ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * May be null when the response has no canceledBy object; equals() and hashCode() handle the
     * null case.
     */
    public final CanceledBy canceledBy;

    public CanceledBy canceledBy() {
      return this.canceledBy;
    }

    public final String canceledAt;

    public String canceledAt() {
      return this.canceledAt;
    }

    public final String canceledRemarks;

    public final String approvedAt;

    public String approvedAt() {
      return this.approvedAt;
    }

    /**
     * Typed ApprovedBy1, which is a different class from the ApprovedBy that ClassActivity holds,
     * even though both carry __typename and name. Their equals() methods test instanceof against
     * their own class, so an ApprovedBy1 never equals an ApprovedBy.
     */
    public final ApprovedBy1 approvedBy;

    public ApprovedBy1 approvedBy() {
      return this.approvedBy;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cancel(String __typename, CanceledBy canceledBy,
        String canceledAt, String canceledRemarks, String approvedAt,
        ApprovedBy1 approvedBy) {
      // As in the other nested types, only __typename is checked; the nested objects and strings
      // may each be null.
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
        // Nested objects appear through their own cached toString() calls, and a null member
        // prints as the text null.
        $toString = "Cancel{"
          + "__typename=" + __typename + ", "
          + "canceledBy=" + canceledBy + ", "
          + "canceledAt=" + canceledAt + ", "
          + "canceledRemarks=" + canceledRemarks + ", "
          + "approvedAt=" + approvedAt + ", "
          + "approvedBy=" + approvedBy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Cancel) {
        NowActivitiesQuery.Cancel that = (NowActivitiesQuery.Cancel) o;
        // Every nullable member, including the nested canceledBy and approvedBy, uses the same
        // null-aware pattern. The nested comparisons call those classes' own equals(), which
        // compare __typename and name.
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
      // Uses the same multiply-by-1000003 and XOR fold as the other types, over six members in
      // declaration order. Nested objects contribute their own memoized hash, so their hashes are
      // cached inside them as well.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Cancel> {
      /**
       * Child mappers are created together with this mapper and reused for every Cancel it reads;
       * they keep no per-read state.
       */
      public final NowActivitiesQuery.CanceledBy.Mapper canceledByFieldMapper = new NowActivitiesQuery.CanceledBy.Mapper();

      public final NowActivitiesQuery.ApprovedBy1.Mapper approvedBy1FieldMapper = new NowActivitiesQuery.ApprovedBy1.Mapper();

      @Override
      public NowActivitiesQuery.Cancel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readObject calls the ObjectReader only when the response holds an object at this key. A
        // null canceledBy comes back as null without the child mapper being called.
        final CanceledBy canceledBy = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<NowActivitiesQuery.CanceledBy>() {
          @Override
          public NowActivitiesQuery.CanceledBy read(ResponseReader reader) {
            return canceledByFieldMapper.map(reader);
          }
        });
        // These three values are taken as plain strings with no parsing, so their format is
        // whatever the server sends.
        final String canceledAt = reader.readString(FIELDS[2]);
        final String canceledRemarks = reader.readString(FIELDS[3]);
        final String approvedAt = reader.readString(FIELDS[4]);
        final ApprovedBy1 approvedBy = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<NowActivitiesQuery.ApprovedBy1>() {
          @Override
          public NowActivitiesQuery.ApprovedBy1 read(ResponseReader reader) {
            return approvedBy1FieldMapper.map(reader);
          }
        });
        // The reads above follow FIELDS order, and the constructor arguments take the same order;
        // a member added to FIELDS needs a matching read here and a new constructor parameter.
        return new NowActivitiesQuery.Cancel(__typename, canceledBy, canceledAt, canceledRemarks, approvedAt, approvedBy);
      }
    }
  }

  /**
   * A quantity made of an InventoryUnit and an Integer value. It is shaped like Volume, whose
   * value is a Double instead.
   */
  public static class Inventory {
    /**
     * Index 2 is declared forInt, which is why the Mapper calls readInt for value; index 1 is read
     * as a string and converted to the unit enum.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Null either when the response omits unit or when the Mapper passes null because the string
     * was absent.
     */
    public final InventoryUnit unit;

    public InventoryUnit unit() {
      return this.unit;
    }

    public final Integer value;

    public Integer value() {
      return this.value;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Inventory(String __typename, InventoryUnit unit,
        Integer value) {
      // Only __typename is checked; unit and value may both be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Inventory{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Inventory) {
        NowActivitiesQuery.Inventory that = (NowActivitiesQuery.Inventory) o;
        // Integer.equals compares numeric value, so two separately read values of 5 are equal even
        // when they are distinct Integer objects.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an Inventory whose unit and value are both null, the two XORs add 0, leaving ((1000003
      // ^ __typename.hashCode()) * 1000003) * 1000003 in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Inventory> {
      @Override
      public NowActivitiesQuery.Inventory map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final InventoryUnit unit;
        String unitStr = reader.readString(FIELDS[1]);
        // Only a non-null string reaches InventoryUnit.safeValueOf. A missing unit therefore stays
        // null and is not converted.
        unit = unitStr != null ? InventoryUnit.safeValueOf(unitStr) : null;
        // Read as Integer to match the ResponseField.forInt entry in FIELDS. The FIELDS kind and
        // the reader call have to change together.
        final Integer value = reader.readInt(FIELDS[2]);
        return new NowActivitiesQuery.Inventory(__typename, unit, value);
      }
    }
  }

  /**
   * Holds the approvedBy object nested under cancel. The object of the same name directly under an
   * activity uses ApprovedBy instead, so the two paths produce distinct types that never compare
   * equal.
   */
  public static class ApprovedBy1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ApprovedBy1(String __typename, String name) {
      // The same rule as the other name holders applies: __typename is required and name is stored
      // as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ApprovedBy1{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.ApprovedBy1) {
        NowActivitiesQuery.ApprovedBy1 that = (NowActivitiesQuery.ApprovedBy1) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both members go through the same 1000003 fold, so an ApprovedBy1 and an ApprovedBy with
      // equal fields hash alike, yet equals() still separates them by class.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ApprovedBy1> {
      @Override
      public NowActivitiesQuery.ApprovedBy1 map(ResponseReader reader) {
        // Reads __typename and name by index; the response keys come from FIELDS, not from this
        // class's name.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.ApprovedBy1(__typename, name);
      }
    }
  }

  /**
   * Holds the requestedBy object of an activity, with the same two-member layout as the other name
   * holders.
   */
  public static class RequestedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RequestedBy(String __typename, String name) {
      // Rejects a missing __typename; name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RequestedBy{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another RequestedBy can be equal; an ExecutedBy or ApprovedBy with the same name
      // still fails this instanceof test.
      if (o instanceof NowActivitiesQuery.RequestedBy) {
        NowActivitiesQuery.RequestedBy that = (NowActivitiesQuery.RequestedBy) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.RequestedBy> {
      @Override
      public NowActivitiesQuery.RequestedBy map(ResponseReader reader) {
        // Reads in FIELDS order and builds the value in one step; the mapper keeps no state
        // between calls.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.RequestedBy(__typename, name);
      }
    }
  }

  /**
   * Holds the executedBy object of an activity, with a required __typename and an optional name.
   */
  public static class ExecutedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExecutedBy(String __typename, String name) {
      // Same contract as the other name holders: only __typename is enforced.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExecutedBy{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is per class, so an ExecutedBy never equals a RequestedBy even when both names
      // match.
      if (o instanceof NowActivitiesQuery.ExecutedBy) {
        NowActivitiesQuery.ExecutedBy that = (NowActivitiesQuery.ExecutedBy) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ExecutedBy> {
      @Override
      public NowActivitiesQuery.ExecutedBy map(ResponseReader reader) {
        // Reads the two entries by index and hands them to the constructor; the ObjectReader in
        // ClassActivity.Mapper calls this only for a non-null executedBy.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.ExecutedBy(__typename, name);
      }
    }
  }

  /**
   * Holds the class object of an activity. The response key is class, which is reserved in Java,
   * so the member and its accessor are named schoolClass while FIELDS in ClassActivity keeps the
   * response name.
   */
  public static class SchoolClass {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SchoolClass(String __typename, String name) {
      // Only __typename is enforced; a class without a name is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is Class, after the response key, not the Java class name, so log
        // output shows Class{...} for a SchoolClass value.
        $toString = "Class{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only against other SchoolClass values, by __typename and name.
      if (o instanceof NowActivitiesQuery.SchoolClass) {
        NowActivitiesQuery.SchoolClass that = (NowActivitiesQuery.SchoolClass) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.SchoolClass> {
      @Override
      public NowActivitiesQuery.SchoolClass map(ResponseReader reader) {
        // Reads in FIELDS order; this mapper is reached through the class key of
        // ClassActivity.FIELDS.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.SchoolClass(__typename, name);
      }
    }
  }

  /**
   * One group from the activitiesGroupedByClass list: an id, a name and the activities that belong
   * to it.
   */
  public static class ActivitiesGroupedByClass {
    /**
     * id is declared with CustomType.ID and read through readCustomType; classActivities is a list
     * that the Mapper reads element by element.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forList("classActivities", "classActivities", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public String id() {
      return this.id;
    }

    public final String name;

    public String name() {
      return this.name;
    }

    /**
     * Stored by reference as the reader returned it. equals() and hashCode() use List.equals and
     * List.hashCode, so the same activities in a different order make two groups unequal.
     */
    public final List<ClassActivity> classActivities;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivitiesGroupedByClass(String __typename, String id,
        String name, List<ClassActivity> classActivities) {
      // Only __typename is checked; id, name and the list may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.classActivities = classActivities;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesGroupedByClass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "classActivities=" + classActivities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.ActivitiesGroupedByClass) {
        NowActivitiesQuery.ActivitiesGroupedByClass that = (NowActivitiesQuery.ActivitiesGroupedByClass) o;
        // Compares __typename, id, name and the whole activity list, which in turn compares each
        // ClassActivity member by member.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.classActivities == null) ? (that.classActivities == null) : this.classActivities.equals(that.classActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four members. The list hash comes from List.hashCode, which walks every element,
      // each using its own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (classActivities == null) ? 0 : classActivities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ActivitiesGroupedByClass> {
      /**
       * One ClassActivity mapper serves every element of the list, so its nine child mappers are
       * created once per group mapper, not once per activity.
       */
      public final NowActivitiesQuery.ClassActivity.Mapper classActivityFieldMapper = new NowActivitiesQuery.ClassActivity.Mapper();

      @Override
      public NowActivitiesQuery.ActivitiesGroupedByClass map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast to String relies on the scalar adapter for CustomType.ID producing a String. An
        // adapter that returns another type would make this cast throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // readList calls this ListReader once per element, and each element is read as an object
        // through the shared ClassActivity mapper. A null list in the response gives a null
        // classActivities, not an empty list.
        final List<ClassActivity> classActivities = reader.readList(FIELDS[3], new ResponseReader.ListReader<ClassActivity>() {
          @Override
          public ClassActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ClassActivity>() {
              @Override
              public ClassActivity read(ResponseReader reader) {
                return classActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new NowActivitiesQuery.ActivitiesGroupedByClass(__typename, id, name, classActivities);
      }
    }
  }

  /**
   * One media attachment of an activity. mediaType is the only member besides __typename that
   * FIELDS marks as non-optional, and the constructor enforces that.
   */
  public static class Media {
    /**
     * Index 2, mediaType, carries false for the optional flag, like __typename; the other three
     * entries are optional strings.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
      ResponseField.forString("mediaType", "mediaType", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String thumbnail;

    public String thumbnail() {
      return this.thumbnail;
    }

    /**
     * Never null once constructed, because the constructor checks it.
     */
    public final MediaType3 mediaType;

    public final String url;

    /**
     * Read as a plain string; it may be null even when url is present.
     */
    public final String hlsVideo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Media(String __typename, String thumbnail,
        MediaType3 mediaType, String url, String hlsVideo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnail = thumbnail;
      // mediaType is passed through Utils.checkNotNull with a "mediaType == null" message, unlike
      // the other members, which are stored as given.
      this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
      this.url = url;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "thumbnail=" + thumbnail + ", "
          + "mediaType=" + mediaType + ", "
          + "url=" + url + ", "
          + "hlsVideo=" + hlsVideo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Media) {
        NowActivitiesQuery.Media that = (NowActivitiesQuery.Media) o;
        // mediaType is compared without a null check because the constructor never lets it be
        // null.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        // Hashed without a null guard for the same reason as in equals(): the constructor has
        // already rejected a null mediaType.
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

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Media> {
      @Override
      public NowActivitiesQuery.Media map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String thumbnail = reader.readString(FIELDS[1]);
        final MediaType3 mediaType;
        String mediaTypeStr = reader.readString(FIELDS[2]);
        // A missing mediaType becomes null here. The constructor then throws through
        // Utils.checkNotNull, so a Media without a type is never built and the exception ends the
        // read of the enclosing list.
        mediaType = mediaTypeStr != null ? MediaType3.safeValueOf(mediaTypeStr) : null;
        final String url = reader.readString(FIELDS[3]);
        final String hlsVideo = reader.readString(FIELDS[4]);
        return new NowActivitiesQuery.Media(__typename, thumbnail, mediaType, url, hlsVideo);
      }
    }
  }

  /**
   * The student attached to an activity: an id read as the ID custom type, a name, a
   * profileThumbnail string and an isSick flag.
   */
  public static class Student {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public String id() {
      return this.id;
    }

    public final String name;

    public String name() {
      return this.name;
    }

    public final String profileThumbnail;

    /**
     * A Boolean, not a boolean, so three states are kept: true, false, and null when the response
     * omits the flag.
     */
    public final Boolean isSick;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student(String __typename, String id, String name,
        String profileThumbnail, Boolean isSick) {
      // Only __typename is checked; every other member, including isSick, is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail + ", "
          + "isSick=" + isSick
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Student) {
        NowActivitiesQuery.Student that = (NowActivitiesQuery.Student) o;
        // isSick is compared with the same null-aware test, so null and false count as different
        // values.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, while a null isSick contributes
        // 0, so all three states hash differently in this last step.
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Student> {
      @Override
      public NowActivitiesQuery.Student map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Like the other ID reads, the cast depends on the ID adapter returning a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileThumbnail = reader.readString(FIELDS[3]);
        // readBoolean is used because FIELDS[4] is declared forBoolean; the entry kind and this
        // call change together.
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        return new NowActivitiesQuery.Student(__typename, id, name, profileThumbnail, isSick);
      }
    }
  }

  /**
   * One activity entry. It gathers the student, the class, an enum-typed kind and subtype, an
   * ActivityInfo with measurements, media and medicine lists, three LocalDateTime times, three
   * name objects and an optional cancel record.
   */
  public static class ClassActivity {
    /**
     * Nineteen entries, indices 0 to 18, read in this order by ClassActivity.Mapper. The response
     * key at index 4 is class, stored in the schoolClass member, and indices 10, 11 and 18 use
     * CustomType.NAIVEDATETIME.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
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
      ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList()),
      ResponseField.forList("medicines", "medicines", null, true, Collections.emptyList()),
      ResponseField.forObject("cancel", "cancel", null, true, Collections.emptyList()),
      ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public String id() {
      return this.id;
    }

    /**
     * Kept as a plain string; the Mapper reads it from FIELDS[2] without any processing.
     */
    public final String activityHash;

    public final Student student;

    public Student student() {
      return this.student;
    }

    /**
     * Holds the response's class object under a Java-legal name.
     */
    public final SchoolClass schoolClass;

    public SchoolClass schoolClass() {
      return this.schoolClass;
    }

    /**
     * Parsed from a string by ActivityType.safeValueOf in the Mapper, and null when the response
     * omits the field.
     */
    public final ActivityType activityType;

    public ActivityType activityType() {
      return this.activityType;
    }

    /**
     * Converted the same way as activityType, from FIELDS[6].
     */
    public final ActivitySubtype activitySubtype;

    public ActivitySubtype activitySubtype() {
      return this.activitySubtype;
    }

    /**
     * May be null; when present its Mapper also reads the nested volume and inventory objects.
     */
    public final ActivityInfo activityInfo;

    public ActivityInfo activityInfo() {
      return this.activityInfo;
    }

    public final String details;

    public String details() {
      return this.details;
    }

    /**
     * A list of Media, each built by the shared Media mapper. An element without a mediaType
     * throws during construction, so one bad element stops the whole read.
     */
    public final List<Media> medias;

    public List<Media> medias() {
      return this.medias;
    }

    /**
     * Comes from the NAIVEDATETIME custom scalar via reader.readCustomType, so it depends on the
     * FIELDS entry keeping that CustomType.
     */
    public final LocalDateTime startTime;

    public LocalDateTime startTime() {
      return this.startTime;
    }

    /**
     * Read like startTime, from FIELDS[11]; either time may be null independently of the other.
     */
    public final LocalDateTime endTime;

    public LocalDateTime endTime() {
      return this.endTime;
    }

    /**
     * Converted from FIELDS[12] through ExecutorType.safeValueOf; null when absent.
     */
    public final ExecutorType executorType;

    public ExecutorType executorType() {
      return this.executorType;
    }

    public final ExecutedBy executedBy;

    public ExecutedBy executedBy() {
      return this.executedBy;
    }

    public final RequestedBy requestedBy;

    public RequestedBy requestedBy() {
      return this.requestedBy;
    }

    /**
     * Typed ApprovedBy, not the ApprovedBy1 used under cancel, although both are read from a key
     * named approvedBy.
     */
    public final ApprovedBy approvedBy;

    public ApprovedBy approvedBy() {
      return this.approvedBy;
    }

    /**
     * Built from FIELDS[16] through the shared Medicine mapper; a null list in the response stays
     * null.
     */
    public final List<Medicine> medicines;

    public List<Medicine> medicines() {
      return this.medicines;
    }

    /**
     * Null when the response has no cancel object; when present it carries its own nested name
     * objects.
     */
    public final Cancel cancel;

    public Cancel cancel() {
      return this.cancel;
    }

    /**
     * The third NAIVEDATETIME member, read last in the Mapper from FIELDS[18].
     */
    public final LocalDateTime created;

    public LocalDateTime created() {
      return this.created;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ClassActivity(String __typename, String id,
        String activityHash, Student student, SchoolClass schoolClass,
        ActivityType activityType, ActivitySubtype activitySubtype,
        ActivityInfo activityInfo, String details, List<Media> medias,
        LocalDateTime startTime, LocalDateTime endTime,
        ExecutorType executorType, ExecutedBy executedBy,
        RequestedBy requestedBy, ApprovedBy approvedBy,
        List<Medicine> medicines, Cancel cancel, LocalDateTime created) {
      // Takes all nineteen members in FIELDS order. Only __typename is checked for null; every
      // other argument, including the lists, is stored as passed.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labels the schoolClass member as class_ in the output, after the response key, while the
        // nested value prints as Class{...}.
        $toString = "ClassActivity{"
          + "__typename=" + __typename + ", "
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
          + "created=" + created
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.ClassActivity) {
        NowActivitiesQuery.ClassActivity that = (NowActivitiesQuery.ClassActivity) o;
        // Compares all nineteen members. The list members use List.equals, so medias and medicines
        // must hold equal elements in the same order, and nested objects compare through their own
        // equals().
        return this.__typename.equals(that.__typename)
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
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nineteen rounds of multiply-by-1000003 and XOR. For two members a and b the fold gives
      // ((1000003 ^ a) * 1000003) ^ b, and each further member repeats the step on the previous
      // result, all in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ClassActivity> {
      /**
       * Nine child mappers, one for each object or list member, created once with this mapper and
       * reused for every activity it reads.
       */
      public final NowActivitiesQuery.Student.Mapper studentFieldMapper = new NowActivitiesQuery.Student.Mapper();

      public final NowActivitiesQuery.SchoolClass.Mapper schoolClassFieldMapper = new NowActivitiesQuery.SchoolClass.Mapper();

      public final NowActivitiesQuery.ActivityInfo.Mapper activityInfoFieldMapper = new NowActivitiesQuery.ActivityInfo.Mapper();

      public final NowActivitiesQuery.Media.Mapper mediaFieldMapper = new NowActivitiesQuery.Media.Mapper();

      public final NowActivitiesQuery.ExecutedBy.Mapper executedByFieldMapper = new NowActivitiesQuery.ExecutedBy.Mapper();

      public final NowActivitiesQuery.RequestedBy.Mapper requestedByFieldMapper = new NowActivitiesQuery.RequestedBy.Mapper();

      public final NowActivitiesQuery.ApprovedBy.Mapper approvedByFieldMapper = new NowActivitiesQuery.ApprovedBy.Mapper();

      public final NowActivitiesQuery.Medicine.Mapper medicineFieldMapper = new NowActivitiesQuery.Medicine.Mapper();

      public final NowActivitiesQuery.Cancel.Mapper cancelFieldMapper = new NowActivitiesQuery.Cancel.Mapper();

      @Override
      public NowActivitiesQuery.ClassActivity map(ResponseReader reader) {
        // Reads follow FIELDS index order from 0 to 18, each matched to the kind of its entry:
        // strings, custom types, objects or lists.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String activityHash = reader.readString(FIELDS[2]);
        // student is read as a nested object; readObject returns null without calling the child
        // mapper when the response has no student.
        final Student student = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<NowActivitiesQuery.Student>() {
          @Override
          public NowActivitiesQuery.Student read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        // FIELDS[4] has the response name class, and the value lands in schoolClass.
        final SchoolClass schoolClass = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<NowActivitiesQuery.SchoolClass>() {
          @Override
          public NowActivitiesQuery.SchoolClass read(ResponseReader reader) {
            return schoolClassFieldMapper.map(reader);
          }
        });
        final ActivityType activityType;
        String activityTypeStr = reader.readString(FIELDS[5]);
        // The conversion runs only for a non-null string, so an absent activityType stays null
        // instead of reaching ActivityType.safeValueOf.
        activityType = activityTypeStr != null ? ActivityType.safeValueOf(activityTypeStr) : null;
        final ActivitySubtype activitySubtype;
        String activitySubtypeStr = reader.readString(FIELDS[6]);
        // The same null-guarded conversion, applied to the subtype read from FIELDS[6].
        activitySubtype = activitySubtypeStr != null ? ActivitySubtype.safeValueOf(activitySubtypeStr) : null;
        // activityInfo is read through its own mapper, which in turn reads volume and inventory
        // with its two child mappers.
        final ActivityInfo activityInfo = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<NowActivitiesQuery.ActivityInfo>() {
          @Override
          public NowActivitiesQuery.ActivityInfo read(ResponseReader reader) {
            return activityInfoFieldMapper.map(reader);
          }
        });
        final String details = reader.readString(FIELDS[8]);
        // Each list element is read as an object by the shared Media mapper; the ListReader is
        // called once per element.
        final List<Media> medias = reader.readList(FIELDS[9], new ResponseReader.ListReader<Media>() {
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
        // startTime, endTime and created are all cast to LocalDateTime. Each cast relies on its FIELDS entry
        // being declared with CustomType.NAIVEDATETIME.
        final LocalDateTime startTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final LocalDateTime endTime = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final ExecutorType executorType;
        String executorTypeStr = reader.readString(FIELDS[12]);
        // Same null guard as the other enum members: only a present string reaches
        // ExecutorType.safeValueOf.
        executorType = executorTypeStr != null ? ExecutorType.safeValueOf(executorTypeStr) : null;
        // The three name objects at indices 13 to 15 are read one after another, each through its
        // own child mapper, so each keeps its own type.
        final ExecutedBy executedBy = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<NowActivitiesQuery.ExecutedBy>() {
          @Override
          public NowActivitiesQuery.ExecutedBy read(ResponseReader reader) {
            return executedByFieldMapper.map(reader);
          }
        });
        final RequestedBy requestedBy = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<NowActivitiesQuery.RequestedBy>() {
          @Override
          public NowActivitiesQuery.RequestedBy read(ResponseReader reader) {
            return requestedByFieldMapper.map(reader);
          }
        });
        final ApprovedBy approvedBy = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<NowActivitiesQuery.ApprovedBy>() {
          @Override
          public NowActivitiesQuery.ApprovedBy read(ResponseReader reader) {
            return approvedByFieldMapper.map(reader);
          }
        });
        // medicines is read element by element like medias, through the shared Medicine mapper.
        final List<Medicine> medicines = reader.readList(FIELDS[16], new ResponseReader.ListReader<Medicine>() {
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
        // cancel is read through Cancel.Mapper, which reads canceledBy and approvedBy through its
        // own child mappers.
        final Cancel cancel = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<NowActivitiesQuery.Cancel>() {
          @Override
          public NowActivitiesQuery.Cancel read(ResponseReader reader) {
            return cancelFieldMapper.map(reader);
          }
        });
        final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);
        // The argument order matches the constructor and FIELDS; adding a member means changing
        // FIELDS, the reads above, this call and the constructor together.
        return new NowActivitiesQuery.ClassActivity(__typename, id, activityHash, student, schoolClass, activityType, activitySubtype, activityInfo, details, medias, startTime, endTime, executorType, executedBy, requestedBy, approvedBy, medicines, cancel, created);
      }
    }
  }

  /**
   * The root of the parsed response. It holds a single list member for activitiesGroupedByClass
   * and, unlike the nested types, has no __typename.
   */
  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block below, because its one entry carries an arguments map that
     * takes several statements to build.
     */
    public static final ResponseField[] FIELDS;

    // Arguments of activitiesGroupedByClass, bound to the query's variables.
    static {
      // Holds a single entry, which Data.Mapper reads as FIELDS[0].
      ResponseField[] fields = new ResponseField[1];
      // Capacity 3 for the three arguments. LinkedHashMap keeps them in insertion order: schoolId,
      // oneActivityPerChild, date.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      // A variable reference is a map with kind set to Variable and the variable's name, which the
      // library reads as a pointer to the operation variable of that name instead of a literal
      // value.
      Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
      schoolIdVariable.put("kind", "Variable");
      schoolIdVariable.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
      // A literal true, the same constant written in QUERY_DOCUMENT; changing one without the
      // other makes the document and the field arguments disagree.
      arguments.put("oneActivityPerChild", Boolean.TRUE);
      // Built like the schoolId reference; it names the date variable, which
      // NowActivitiesVariables includes only when date.defined is true.
      Map<String, Object> dateVariable = new LinkedHashMap<>(2);
      dateVariable.put("kind", "Variable");
      dateVariable.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateVariable));
      // The argument map is wrapped unmodifiable before it goes into the field, and the true flag
      // marks the list optional, so a null list is accepted.
      fields[0] = ResponseField.forList("activitiesGroupedByClass", "activitiesGroupedByClass", Collections.unmodifiableMap(arguments),
          true, Collections.emptyList());
      FIELDS = fields;
    }

    public final List<ActivitiesGroupedByClass> activitiesGroupedByClass;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ActivitiesGroupedByClass> activitiesGroupedByClass) {
      // Stored as given, and may be null when the response has no list.
      this.activitiesGroupedByClass = activitiesGroupedByClass;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activitiesGroupedByClass=" + activitiesGroupedByClass
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Data) {
        NowActivitiesQuery.Data that = (NowActivitiesQuery.Data) o;
        // With no __typename, equality rests on the list alone, compared element by element
        // through List.equals.
        return ((this.activitiesGroupedByClass == null) ? (that.activitiesGroupedByClass == null) : this.activitiesGroupedByClass.equals(that.activitiesGroupedByClass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A single fold step: 1000003 XOR the list hash, or 1000003 exactly when the list is null.
        h ^= (activitiesGroupedByClass == null) ? 0 : activitiesGroupedByClass.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Data> {
      /**
       * One group mapper serves every element of the root list, and through it a single
       * ClassActivity mapper serves all activities of all groups.
       */
      public final NowActivitiesQuery.ActivitiesGroupedByClass.Mapper activitiesGroupedByClassFieldMapper = new NowActivitiesQuery.ActivitiesGroupedByClass.Mapper();

      @Override
      public NowActivitiesQuery.Data map(ResponseReader reader) {
        // Each root list element is read as an object and mapped by the shared group mapper; a
        // null list in the response gives a Data with a null list.
        final List<ActivitiesGroupedByClass> activitiesGroupedByClass = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivitiesGroupedByClass>() {
          @Override
          public ActivitiesGroupedByClass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitiesGroupedByClass>() {
              @Override
              public ActivitiesGroupedByClass read(ResponseReader reader) {
                return activitiesGroupedByClassFieldMapper.map(reader);
              }
            });
          }
        });
        return new NowActivitiesQuery.Data(activitiesGroupedByClass);
      }
    }
  }

  /**
   * The detail block of an activity: five enum members, three strings, an Integer doseCount and
   * two nested measurement objects, volume and inventory.
   */
  public static class ActivityInfo {
    /**
     * Twelve entries, read by index 0 to 11. The forString entries at 1, 3, 5, 8 and 9 (color,
     * feedType, medicineType, side, texture) are turned into enums by the Mapper; foodServings,
     * name and purpose stay strings.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.emptyList()),
      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()),
      ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()),
      ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
      ResponseField.forString("side", "side", null, true, Collections.emptyList()),
      ResponseField.forString("texture", "texture", null, true, Collections.emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),
      ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Parsed through Color.safeValueOf, and null when the response omits color.
     */
    public final Color color;

    public Color color() {
      return this.color;
    }

    public final Integer doseCount;

    public Integer doseCount() {
      return this.doseCount;
    }

    public final FeedType feedType;

    public FeedType feedType() {
      return this.feedType;
    }

    /**
     * Kept as a string, not as a number, because FIELDS[4] is declared forString.
     */
    public final String foodServings;

    public String foodServings() {
      return this.foodServings;
    }

    public final MedicineType medicineType;

    public MedicineType medicineType() {
      return this.medicineType;
    }

    public final String name;

    public String name() {
      return this.name;
    }

    public final String purpose;

    public String purpose() {
      return this.purpose;
    }

    /**
     * Converted from the side string through SideType.safeValueOf.
     */
    public final SideType side;

    public SideType side() {
      return this.side;
    }

    public final TextureType texture;

    public TextureType texture() {
      return this.texture;
    }

    /**
     * May be null. When present, its value is a Double, whereas inventory's value is an Integer.
     */
    public final Volume volume;

    public Volume volume() {
      return this.volume;
    }

    public final Inventory inventory;

    public Inventory inventory() {
      return this.inventory;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityInfo(String __typename, Color color,
        Integer doseCount, FeedType feedType, String foodServings,
        MedicineType medicineType, String name, String purpose,
        SideType side, TextureType texture, Volume volume,
        Inventory inventory) {
      // Only __typename is checked; all eleven other members may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      if ($toString == null) {
        $toString = "ActivityInfo{"
          + "__typename=" + __typename + ", "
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
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.ActivityInfo) {
        NowActivitiesQuery.ActivityInfo that = (NowActivitiesQuery.ActivityInfo) o;
        // Each of the eleven nullable members uses the null-aware pattern; the enum members
        // compare through equals(), which for enum constants is identity.
        return this.__typename.equals(that.__typename)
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
      // Twelve members are folded in declaration order. The nested volume and inventory contribute
      // their own memoized hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ActivityInfo> {
      /**
       * Two child mappers, created once with this mapper and reused for every ActivityInfo read
       * under the shared ClassActivity mapper.
       */
      public final NowActivitiesQuery.Volume.Mapper volumeFieldMapper = new NowActivitiesQuery.Volume.Mapper();

      public final NowActivitiesQuery.Inventory.Mapper inventoryFieldMapper = new NowActivitiesQuery.Inventory.Mapper();

      @Override
      public NowActivitiesQuery.ActivityInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Color color;
        String colorStr = reader.readString(FIELDS[1]);
        // Only a non-null string reaches Color.safeValueOf, so an absent color stays null.
        color = colorStr != null ? Color.safeValueOf(colorStr) : null;
        // Read as Integer to match the ResponseField.forInt entry at FIELDS[2].
        final Integer doseCount = reader.readInt(FIELDS[2]);
        final FeedType feedType;
        String feedTypeStr = reader.readString(FIELDS[3]);
        // The same null-guarded conversion, for feedType from FIELDS[3].
        feedType = feedTypeStr != null ? FeedType.safeValueOf(feedTypeStr) : null;
        final String foodServings = reader.readString(FIELDS[4]);
        final MedicineType medicineType;
        String medicineTypeStr = reader.readString(FIELDS[5]);
        // The same null-guarded conversion, for medicineType from FIELDS[5].
        medicineType = medicineTypeStr != null ? MedicineType.safeValueOf(medicineTypeStr) : null;
        final String name = reader.readString(FIELDS[6]);
        final String purpose = reader.readString(FIELDS[7]);
        final SideType side;
        String sideStr = reader.readString(FIELDS[8]);
        // The same null-guarded conversion, for side from FIELDS[8].
        side = sideStr != null ? SideType.safeValueOf(sideStr) : null;
        final TextureType texture;
        String textureStr = reader.readString(FIELDS[9]);
        // The same null-guarded conversion, for texture from FIELDS[9].
        texture = textureStr != null ? TextureType.safeValueOf(textureStr) : null;
        // volume and inventory are read as nested objects, each returning null without calling its
        // mapper when the response holds no object.
        final Volume volume = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<NowActivitiesQuery.Volume>() {
          @Override
          public NowActivitiesQuery.Volume read(ResponseReader reader) {
            return volumeFieldMapper.map(reader);
          }
        });
        final Inventory inventory = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<NowActivitiesQuery.Inventory>() {
          @Override
          public NowActivitiesQuery.Inventory read(ResponseReader reader) {
            return inventoryFieldMapper.map(reader);
          }
        });
        // Arguments follow FIELDS and constructor order; the reads above produce them in the same
        // sequence.
        return new NowActivitiesQuery.ActivityInfo(__typename, color, doseCount, feedType, foodServings, medicineType, name, purpose, side, texture, volume, inventory);
      }
    }
  }

  /**
   * Holds the approvedBy object directly under an activity, with __typename and an optional name.
   * It is a separate type from ApprovedBy1, which comes from the cancel record.
   */
  public static class ApprovedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ApprovedBy(String __typename, String name) {
      // Only __typename is enforced; a null name is kept.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ApprovedBy{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another ApprovedBy can be equal, so comparing it with an ApprovedBy1 that has the
      // same name returns false.
      if (o instanceof NowActivitiesQuery.ApprovedBy) {
        NowActivitiesQuery.ApprovedBy that = (NowActivitiesQuery.ApprovedBy) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.ApprovedBy> {
      @Override
      public NowActivitiesQuery.ApprovedBy map(ResponseReader reader) {
        // Reached through FIELDS[15] of ClassActivity; reads the two entries by index.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new NowActivitiesQuery.ApprovedBy(__typename, name);
      }
    }
  }

  /**
   * One entry of an activity's medicines list. startDate and endDate are read with forString and
   * kept as strings, not parsed as dates.
   */
  public static class Medicine {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),
      ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public final String startDate;

    public String startDate() {
      return this.startDate;
    }

    public final String endDate;

    public String endDate() {
      return this.endDate;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Medicine(String __typename, String name, String startDate,
        String endDate) {
      // Only __typename is checked; the name and both date strings are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Medicine{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Medicine) {
        NowActivitiesQuery.Medicine that = (NowActivitiesQuery.Medicine) o;
        // The date strings are compared as text, so two spellings of the same day would count as
        // different values.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Medicine> {
      @Override
      public NowActivitiesQuery.Medicine map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String startDate = reader.readString(FIELDS[2]);
        final String endDate = reader.readString(FIELDS[3]);
        // Reads the four entries in FIELDS order and builds the value; the shared Medicine mapper
        // calls this once per list element.
        return new NowActivitiesQuery.Medicine(__typename, name, startDate, endDate);
      }
    }
  }

  /**
   * A measured amount made of a VolumeUnit and a Double value. Compared with Inventory, only the
   * type of value differs.
   */
  public static class Volume {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final VolumeUnit unit;

    public VolumeUnit unit() {
      return this.unit;
    }

    public final Double value;

    public Double value() {
      return this.value;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Volume(String __typename, VolumeUnit unit, Double value) {
      // Only __typename is enforced; unit and value may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Volume{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NowActivitiesQuery.Volume) {
        NowActivitiesQuery.Volume that = (NowActivitiesQuery.Volume) o;
        // value is compared with Double.equals, which compares bit patterns, so 0.0 and -0.0 are
        // unequal here while NaN equals NaN.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into an int, consistent with the bit-pattern
        // comparison in equals().
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NowActivitiesQuery.Volume> {
      @Override
      public NowActivitiesQuery.Volume map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final VolumeUnit unit;
        String unitStr = reader.readString(FIELDS[1]);
        // Only a non-null unit string reaches VolumeUnit.safeValueOf, so an absent unit stays
        // null.
        unit = unitStr != null ? VolumeUnit.safeValueOf(unitStr) : null;
        // Read as Double to match the ResponseField.forDouble entry at FIELDS[2]. The FIELDS kind
        // and this call must change together.
        final Double value = reader.readDouble(FIELDS[2]);
        return new NowActivitiesQuery.Volume(__typename, unit, value);
      }
    }
  }

  /**
   * Variables sent with the query. The map returned by valueMap() and the writer in marshaller()
   * must always carry the same keys.
   */
  public static final class NowActivitiesVariables extends Operation.Variables {
    /**
     * Filled only in the constructor and exposed read-only through valueMap(). transient keeps it
     * out of Java serialization, and its insertion order is schoolId, then date.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String schoolId;

    public final Input<Date> date;

    public NowActivitiesVariables(String schoolId, Input<Date> date) {
      // Not checked here; NowActivitiesQuery's constructor has already rejected null for both
      // arguments before creating this object.
      this.schoolId = schoolId;
      this.date = date;
      // schoolId is always put, because the document declares it non-null.
      this.valueMap.put("schoolId", schoolId);
      // The date is only sent when it was explicitly given.
      if (date.defined) {
        // An Input whose defined flag is set but whose value is null puts null under date. The
        // variable is then present as an explicit null rather than left out.
        this.valueMap.put("date", date.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller on each call. It reads the final schoolId and date members
      // directly, not valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type, matching the ID! declaration of $schoolId; the scalar
          // adapter for ID converts the string at write time.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
          // Must use the same date.defined condition as the constructor, or the written variables and
          // valueMap would disagree about whether date is present.
          if (date.defined) {
            // Written with CustomType.DATE, matching the Date type of $date. A defined Input with
            // a null value writes a null here, just as the constructor put null in valueMap.
            writer.writeCustom("date", CustomType.DATE, date.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in an unmodifiable view on each call. Callers cannot change it through the
      // view, and since the map is filled only in the constructor, its contents stay fixed
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}

/*
 * Apollo operation for the markAsViewed mutation: it sends activity ids and a school id, and reads
 * back the ids the server returns. The constructor checks both arguments and stores them in
 * Variables, whose marshaller writes them as ID custom scalars. Data.Mapper then reads the result
 * list through MarkAsViewed.Mapper.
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
 * Records that the logged-in user has viewed the given activities.
 */
public final class MarkAsViewedMutation implements Mutation<MarkAsViewedMutation.Data, MarkAsViewedMutation.Data, Operation.Variables> {
  /**
   * The query needs a non-null list of IDs, whose items may each be null, and a non-null school
   * id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "mutation MarkAsViewed($activityIds: [ID]!, $schoolId: ID!) {\n"
      + "  markAsViewed(activityIds: $activityIds, schoolId: $schoolId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkAsViewed";
    }
  };

  public final Variables variables;

  public MarkAsViewedMutation(List<String> activityIds, String schoolId) {
    // Null arguments fail here with the given message, before any request is built.
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    variables = new Variables(activityIds, schoolId);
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
    return "3e1568aa299dbd72aecb19a55b167f25e069013146528438901ea94bc4b55a56";
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> activityIds;

    public final String schoolId;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps activityIds before
     * schoolId.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> activityIds, String schoolId) {
      this.activityIds = activityIds;
      this.schoolId = schoolId;
      this.valueMap.put("activityIds", activityIds);
      this.valueMap.put("schoolId", schoolId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Each id is written in list order as a CustomType.ID scalar; null items are passed on as
        // they are.
        writer.writeList("activityIds", activityIds != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
          for (String item : activityIds) {
            listItemWriter.writeCustom(CustomType.ID, item);
          }
        } : null);
        // schoolId is written as an ID scalar too, not as a plain string.
        writer.writeCustom("schoolId", CustomType.ID, schoolId);
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list is marked optional, so a null markAsViewed in the response is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("markAsViewed", "markAsViewed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<MarkAsViewed> markAsViewed;

    public Data(List<MarkAsViewed> markAsViewed) {
      this.markAsViewed = markAsViewed;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper is kept and reused for every list element.
       */
      final MarkAsViewed.Mapper markAsViewedMapper = new MarkAsViewed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to MarkAsViewed.Mapper.
        final List<MarkAsViewed> markAsViewed = reader.readList($responseFields[0], (ResponseReader.ListReader<MarkAsViewed>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<MarkAsViewed>) markAsViewedMapper::map));
        return new Data(markAsViewed);
      }
    }
  }

  public static class MarkAsViewed {
    /**
     * Mapper reads these by index: 0 is the required __typename, 1 is the optional id.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public MarkAsViewed(String __typename, String id) {
      // A null __typename is rejected here, while a null id is kept.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkAsViewed> {

      @Override
      public MarkAsViewed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField, and $responseFields
        // holds it as a ResponseField.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new MarkAsViewed(__typename, id);
      }
    }
  }
}

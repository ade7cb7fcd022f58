/*
 * Builds the Apollo operation for the DeleteMedias mutation and reads back the __typename and id
 * of each returned item. The constructor fixes the three variables. The marshaller writes them as
 * GraphQL ID values, and valueMap exposes them read-only. On the response side, Data.Mapper turns
 * the deleteMedias list into DeleteMedia objects, each built by DeleteMedia.Mapper. wrapData
 * returns its argument because Data is already the result type.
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
 * Removes one media file (mediaId) from the given activities.
 */
public final class DeleteMediasMutation implements Mutation<DeleteMediasMutation.Data, DeleteMediasMutation.Data, Operation.Variables> {
  /**
   * The variable names declared in this document must match the keys written by the marshaller;
   * otherwise the server sees variables that do not line up with the document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "mutation DeleteMedias($activityIds: [ID], $mediaId: ID, $schoolId: ID!) {\n"
      + "  deleteMedias(activityIds: $activityIds, mediaId: $mediaId, schoolId: $schoolId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteMedias";
    }
  };

  public final Variables variables;

  public DeleteMediasMutation(List<String> activityIds, String mediaId, String schoolId) {
    // checkNotNull throws with the given message on any null argument, so every Variables built
    // here holds three non-null values.
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(mediaId, "mediaId == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    variables = new Variables(activityIds, mediaId, schoolId);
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
    // Fixed identifier of this document, which can be sent in place of the query text when
    // persisted queries are used.
    return "e225de1eab29894b21a67f464177baa9512fd28d4a73f12645304e5e727b41a1";
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> activityIds;

    public final String mediaId;

    public final String schoolId;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps the put order, and
     * valueMap() reports the entries in that order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> activityIds, String mediaId, String schoolId) {
      this.activityIds = activityIds;
      this.mediaId = mediaId;
      this.schoolId = schoolId;
      this.valueMap.put("activityIds", activityIds);
      this.valueMap.put("mediaId", mediaId);
      this.valueMap.put("schoolId", schoolId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy, so callers cannot change
      // the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Each ID is written through the CustomType.ID adapter, in list order.
        writer.writeList("activityIds", activityIds != null ? (InputFieldWriter.ListWriter) listItemWriter -> {
          for (String item : activityIds) {
            listItemWriter.writeCustom(CustomType.ID, item);
          }
        } : null);
        writer.writeCustom("mediaId", CustomType.ID, mediaId);
        writer.writeCustom("schoolId", CustomType.ID, schoolId);
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks deleteMedias as optional, so a missing or null list in the response maps
     * to a null list in Data.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("deleteMedias", "deleteMedias", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<DeleteMedia> deleteMedias;

    public Data(List<DeleteMedia> deleteMedias) {
      this.deleteMedias = deleteMedias;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteMedia.Mapper deleteMediaMapper = new DeleteMedia.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to the single shared DeleteMedia.Mapper.
        final List<DeleteMedia> deleteMedias = reader.readList($responseFields[0], (ResponseReader.ListReader<DeleteMedia>) listItemReader ->
            listItemReader.readObject((ResponseReader.ObjectReader<DeleteMedia>) deleteMediaMapper::map));
        return new Data(deleteMedias);
      }
    }
  }

  public static class DeleteMedia {
    /**
     * The order matters: map reads __typename from index 0 and id from index 1.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public DeleteMedia(String __typename, String id) {
      // A null __typename throws; id may be null, which matches its optional field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteMedia> {

      @Override
      public DeleteMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField, which is what
        // forCustomType created.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new DeleteMedia(__typename, id);
      }
    }
  }
}

package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Map;
import okio.ByteString;

/**
 * Apollo's Operation under the short names the generated query classes use: a composes the
 * request body, b is the operation id, c the response mapper, d the document, e wraps the data
 * and f gives the variables.
 */
public interface vl<D extends com.apollographql.apollo.api.Operation.Data, T, V extends com.apollographql.apollo.api.Operation.Variables>
    extends Operation<D, T, V> {

  vo4 a(boolean autoPersistQueries, boolean withQueryDocument, x scalarTypeAdapters);

  String b();

  tm<D> c();

  String d();

  Object e(vl.a data);

  vl.b f();

  @Override
  wl name();

  @Override
  default String queryDocument() {
    return d();
  }

  @Override
  @SuppressWarnings("unchecked")
  default V variables() {
    return (V) f();
  }

  @Override
  default ResponseFieldMapper<D> responseFieldMapper() {
    tm<D> mapper = c();
    return reader -> mapper.a(new um(reader));
  }

  @Override
  @SuppressWarnings("unchecked")
  default T wrapData(D data) {
    return (T) e((vl.a) data);
  }

  @Override
  default String operationId() {
    return b();
  }

  @Override
  default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return a(autoPersistQueries, withQueryDocument, new x(scalarTypeAdapters));
  }

  /** Operation.Data. */
  interface a extends Operation.Data {
  }

  /** Operation.Variables: b gives the marshaller, c the value map. */
  abstract class b extends com.apollographql.apollo.api.Operation.Variables {
    public abstract mm b();

    public abstract Map<String, Object> c();

    @Override
    public Map<String, Object> valueMap() {
      return c();
    }

    @Override
    public InputFieldMarshaller marshaller() {
      mm marshaller = b();
      return writer -> marshaller.a(new nm(writer));
    }
  }
}

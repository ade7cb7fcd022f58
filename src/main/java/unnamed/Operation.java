/*
 * Supplies the default members shared by Apollo operations. Every parse overload ends in
 * SimpleOperationResponseParser.parse with this operation, and every composeRequestBody overload
 * ends in OperationRequestBodyComposer.compose. The shorter overloads fill in
 * ScalarTypeAdapters.DEFAULT and the default flags. Data refuses to produce a marshaller, and
 * Variables adds nothing to Apollo's base class.
 */
package unnamed;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo's Operation with the parsing and request-body members every generated class shares, so
 * the generated classes only write their own document, variables and mappers.
 */
public interface Operation<D extends com.apollographql.apollo.api.Operation.Data, T, V extends com.apollographql.apollo.api.Operation.Variables>
    extends com.apollographql.apollo.api.Operation<D, T, V> {

  @Override
  default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response with this operation's mappers and the given scalar adapters
    // and returns a Response holding both data and errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is first written into an okio Buffer so it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(BufferedSource source) throws IOException {
    // With no adapters given, the default set is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full query document is sent and automatic persisted queries are not used, so
    // composeRequestBody() becomes composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  default ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Response data. The app keeps no normalized cache, so nothing writes data back into one.
   */
  interface Data extends com.apollographql.apollo.api.Operation.Data {
    @Override
    default ResponseFieldMarshaller marshaller() {
      // Any attempt to marshal response data fails with an UnsupportedOperationException naming
      // the concrete data class, so generated data classes need no marshaller of their own.
      throw new UnsupportedOperationException("no normalized cache: " + getClass().getName() + " is never written to one");
    }
  }

  /**
   * Adds no members; it only gives Apollo's Variables a name inside this interface.
   */
  class Variables extends com.apollographql.apollo.api.Operation.Variables {
  }
}

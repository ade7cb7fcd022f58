package unnamed;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

/**
 * Apollo's OperationRequestBodyComposer under its short name.
 */
public final class om {
  public static vo4 a(com.apollographql.apollo.api.Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument, x scalarTypeAdapters) {
    return new vo4(OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters.a));
  }
}

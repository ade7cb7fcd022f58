package unnamed;

/**
 * Apollo's Query under the short name the generated query classes implement.
 */
public interface xl<D extends com.apollographql.apollo.api.Operation.Data, T, V extends com.apollographql.apollo.api.Operation.Variables>
    extends vl<D, T, V>, com.apollographql.apollo.api.Query<D, T, V> {
}

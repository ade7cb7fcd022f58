package unnamed;

/**
 * Apollo's Mutation with the shared members of {@link Operation}.
 */
public interface Mutation<D extends com.apollographql.apollo.api.Operation.Data, T, V extends com.apollographql.apollo.api.Operation.Variables>
    extends Operation<D, T, V>, com.apollographql.apollo.api.Mutation<D, T, V> {
}

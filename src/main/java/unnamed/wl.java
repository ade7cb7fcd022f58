package unnamed;

/**
 * Apollo's OperationName under its short name.
 */
public interface wl extends com.apollographql.apollo.api.OperationName {
}

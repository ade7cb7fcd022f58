package unnamed

/**
 * Marks query operations; it adds no members to Operation.
 */
public interface QueryOperation<T : Operation.Data, R, V : Operation.Arguments> : Operation<T, R, V>

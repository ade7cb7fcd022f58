package unnamed

/**
 * Receives values through a suspending call.
 */
public interface SuspendingConsumer <T> {

    /**
     * Suspending, so it can be called only from a coroutine or suspend function.
     */
    public suspend fun emit(value: T)
}

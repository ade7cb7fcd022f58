package unnamed

/**
 * A task that resumes a continuation when run.
 */
abstract class DispatchedTask<in T> : Runnable

package unnamed

/**
 * A task that resumes a continuation when run.
 */
abstract class uh4<in T> : Runnable

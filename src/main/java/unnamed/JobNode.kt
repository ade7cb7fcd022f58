/*
 * A completion callback; job must be assigned before it is read, or the access throws.
 */
package unnamed

/**
 * A completion handler of job.
 */
abstract class JobNode : (Throwable?) -> Unit {
    lateinit var job: JobSupport
}

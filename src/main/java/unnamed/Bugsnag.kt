/*
 * Holds one shared client slot and a lock.
 */
package unnamed

/**
 * Bugsnag's entry point as the app uses it, without the library: the one client, made under
 * lock.
 */
object Bugsnag {
    val lock = Any()

    /**
     * Null until some caller assigns it; nothing in this object does.
     */
    var client: BugsnagClient? = null
}

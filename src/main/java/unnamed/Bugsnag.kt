package unnamed

/**
 * Stand-in for Bugsnag's entry point (the library is not on the class path): the one client,
 * made under lock.
 */
object Bugsnag {
    val lock = Any()

    var client: BugsnagClient? = null
}

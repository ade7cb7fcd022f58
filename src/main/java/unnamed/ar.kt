package unnamed

/**
 * Bugsnag's network connectivity check: a() registers for network changes, b() tells whether a
 * network is connected, c() names the kind of the active network.
 */
interface ar {
    fun a()

    fun b(): Boolean

    fun c(): String
}

/*
 * Common contract for the API 24 and legacy checks; the access state is a short string such as
 * "wifi".
 */
package unnamed

/**
 * Bugsnag's network connectivity check: registers for network changes, tells whether a network is
 * connected and names the kind of the active network.
 */
interface Connectivity {
    fun registerForNetworkChanges()

    fun hasNetworkConnection(): Boolean

    fun retrieveNetworkAccessState(): String
}

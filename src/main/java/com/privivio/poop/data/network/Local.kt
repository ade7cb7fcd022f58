/*
 * Builds every endpoint URL by appending a fixed path to the backend.url system property.
 */
package com.privivio.poop.data.network

/**
 * A backend on this machine, named by the Java system property backend.url (for instance
 * http://127.0.0.1:43210/); when the property is set it stands for every tier and region.
 */
object Local : Endpoint {
    /**
     * Read again on every access, so a value set after start-up takes effect at the next request.
     */
    val url: String?
        get() = System.getProperty("backend.url")

    override val graphql: String
        get() = "${url}graphql"
    override val graphqlCn: String
        get() = "${url}graphql"
    override val stsApiBaseCn: String
        get() = "${url}api/"
}

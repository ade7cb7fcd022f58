/*
 * Declares the three URLs each environment object supplies to APIConfig.
 */
package com.privivio.poop.data.network

interface Endpoint {
    val graphql: String
    val graphqlCn: String
    val stsApiBaseCn: String
}

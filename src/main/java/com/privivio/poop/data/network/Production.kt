/*
 * Production endpoints, chosen by APIConfig when no local, staging or pre-production selection
 * applies.
 */
package com.privivio.poop.data.network

object Production : Endpoint {
    override val graphql: String = "https://api.app.example/graphql"
    override val graphqlCn: String = "https://api.app-cn.example/graphql"
    override val stsApiBaseCn: String = "https://api.app-cn.example/api/"
}

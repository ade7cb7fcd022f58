/*
 * Staging endpoints: its own GraphQL host, while the China GraphQL and STS URLs equal
 * Production's.
 */
package com.privivio.poop.data.network

object Staging : Endpoint {
    override val graphql: String = "https://api.staging.app.example/graphql"
    override val graphqlCn: String = "https://api.app-cn.example/graphql"
    override val stsApiBaseCn: String = "https://api.app-cn.example/api/"
}

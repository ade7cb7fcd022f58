/*
 * Pre-production endpoints: only the GraphQL URL differs from Production; the China GraphQL and
 * STS URLs match it.
 */
package com.privivio.poop.data.network

object PreProduction : Endpoint {
    override val graphql: String = "https://api-pre-prod.app.example/graphql"
    override val graphqlCn: String = "https://api.app-cn.example/graphql"
    override val stsApiBaseCn: String = "https://api.app-cn.example/api/"
}

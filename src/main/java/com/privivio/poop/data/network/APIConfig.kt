/*
 * Picks base URLs for the GraphQL and STS services. Local wins whenever its url is non-null, then
 * the staging flag, then pre-production (GraphQL only), else Production; for GraphQL the country
 * then chooses between graphql and graphqlCn.
 */
package com.privivio.poop.data.network

import unnamed.ApiCountry

object APIConfig {
    fun getGraphQLUrl(isStaging: Boolean, apiCountry: ApiCountry, isPreProd: Boolean): String {
        val endpoint = when {
            Local.url != null -> Local
            isStaging -> Staging
            isPreProd -> PreProduction
            else -> Production
        }
        return when (apiCountry) {
            ApiCountry.SINGAPORE -> endpoint.graphql
            ApiCountry.CHINA -> endpoint.graphqlCn
        }
    }

    fun getSTSAPIUrl(isStaging: Boolean): String {
        val endpoint = when {
            Local.url != null -> Local
            isStaging -> Staging
            else -> Production
        }
        return endpoint.stsApiBaseCn
    }

    object Singapore {
        const val GRAPHQL = "singapore_graphql"
    }

    object China {
        const val GRAPHQL = "china_graphql"
    }
}

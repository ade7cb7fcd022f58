/*
 * Retrofit service whose single suspending GET on the relative path sts yields an STSToken.
 */
package com.privivio.poop.data.network

import retrofit2.http.GET

interface STSAPI {
    @GET("sts")
    suspend fun getSts(): STSToken
}

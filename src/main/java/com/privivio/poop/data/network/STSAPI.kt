package com.privivio.poop.data.network

import retrofit2.http.GET as yx4

/**
 * Fetches temporary credentials; every STSToken field may be missing.
 */
interface STSAPI {
    @yx4("sts")
    suspend fun getSts(): STSToken
}

/*
 * Gson-mapped body of the sts call; each field is read from a capitalised JSON key and is null
 * when that key is absent.
 */
package com.privivio.poop.data.network

import com.google.gson.annotations.SerializedName

data class STSToken(
    @SerializedName("SecurityToken") val securityToken: String? = null,
    @SerializedName("AccessKeyId") val accessKeyId: String? = null,
    @SerializedName("AccessKeySecret") val accessKeySecret: String? = null,
    @SerializedName("Expiration") val expiration: String? = null
)

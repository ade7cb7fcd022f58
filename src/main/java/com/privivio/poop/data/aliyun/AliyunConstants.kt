/*
 * Picks the OSS bucket name for staging or production, and holds the fixed endpoint.
 */
package com.privivio.poop.data.aliyun

object AliyunConstants {
    private const val BUCKET_PROD = "infant-cn-prod"
    private const val BUCKET_STAGING = "infant-cn-staging"

    fun bucket(staging: Boolean): String = if (staging) BUCKET_STAGING else BUCKET_PROD

    const val ENDPOINT: String = "https://oss-cn-beijing.aliyuncs.com"
}

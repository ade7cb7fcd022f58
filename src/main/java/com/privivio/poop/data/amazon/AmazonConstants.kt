/*
 * Holds the AWS upload settings: a bucket name chosen by the staging flag, a fixed region, an
 * identity pool ID and a folder prefix that ends in a slash.
 */
package com.privivio.poop.data.amazon

import com.amazonaws.regions.Regions

object AmazonConstants {
    private const val BUCKET_PROD = "infantcare.prod"
    private const val BUCKET_STAGING = "infantcare.staging"

    fun bucket(staging: Boolean): String = if (staging) BUCKET_STAGING else BUCKET_PROD

    val REGION: Regions = Regions.AP_SOUTHEAST_1
    const val IDENTITY_POOL_ID: String = "ap-southeast-1:00000000-0000-0000-0000-000000000000"
    const val UPLOAD_FOLDER = "cache/"
}

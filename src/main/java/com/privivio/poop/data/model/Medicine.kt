/*
 * Holds one medicine entry whose Gson keys match the property names. Dose and frequency reuse the
 * query's own types, and every field may be null.
 */
package com.privivio.poop.data.model

import com.google.gson.annotations.SerializedName
import unnamed.ActivitiesQuery

data class Medicine(
    @SerializedName("dose")
    val dose: ActivitiesQuery.Dose1?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("frequency")
    val frequency: ActivitiesQuery.Frequency1?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("times")
    val times: List<String>?
)

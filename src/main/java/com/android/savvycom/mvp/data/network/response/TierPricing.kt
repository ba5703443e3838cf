/*
 * Holds one pricing tier parsed by Gson from the named JSON keys; every field is nullable and
 * defaults to empty or zero.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class TierPricing(
    @SerializedName("code") val code: String? = "",
    @SerializedName("duration") val duration: Int? = 0,
    @SerializedName("multiply") val multiply: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("price") val price: Long? = 0L,
    @SerializedName("displayName") val displayName: String? = ""
)

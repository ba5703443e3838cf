/*
 * Holds one ratio record that Gson fills from the JSON keys code, percent, levelName, createdAt
 * and updatedAt; every field is nullable and defaults to null.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class RatioRes(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("percent")
        var percent: Int? = null,
        @SerializedName("levelName")
        var levelName: String? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null
)

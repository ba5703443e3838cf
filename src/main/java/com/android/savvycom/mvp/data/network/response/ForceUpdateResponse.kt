/*
 * Describes an app version record read from JSON: platform, version, store link, update message
 * and whether the upgrade is forced. Every field is nullable and defaults to an empty string,
 * false or zero.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @SerializedName("forceUpgrade")
    val forceUpgrade: Boolean? = false,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("platform")
    val platform: String? = "",
    @SerializedName("storeLink")
    val storeLink: String? = "",
    @SerializedName("updateMessage")
    val updateMessage: String? = "",
    @SerializedName("version")
    val version: String? = ""
)

/*
 * Device record pairing a token and platform with app version and user id.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so every value must be supplied when constructing.
 */
data class UserDevice(
    @SerializedName("token")
    var token: String,
    @SerializedName("platform")
    var platform: String,
    @SerializedName("appVersion")
    var appVersion: String,
    @SerializedName("userId")
    var userId: Int
)

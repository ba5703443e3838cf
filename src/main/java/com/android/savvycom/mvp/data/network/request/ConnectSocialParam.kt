/*
 * Gson request body for a social token, where tokenSecret and appType have defaults, so callers
 * may pass only token and type.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class ConnectSocialParam(
    @SerializedName("token")
    var token: String,
    @SerializedName("tokenSecret")
    var tokenSecret: String = "",
    @SerializedName("type")
    var type: String,
    @SerializedName("appType")
    var appType: String = "Android"
)

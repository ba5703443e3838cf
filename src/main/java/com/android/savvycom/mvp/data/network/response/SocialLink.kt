/*
 * Serializable link entry: a numeric id defaulting to 0, type and url strings, and a nullable
 * display flag, each under its own JSON key.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialLink(
    @SerializedName("id") @Expose var id: Int = 0,
    @SerializedName("linkType") @Expose var linkType: String? = null,
    @SerializedName("url") @Expose var url: String? = null,
    @SerializedName("display") @Expose var display: Boolean? = null
) : Serializable

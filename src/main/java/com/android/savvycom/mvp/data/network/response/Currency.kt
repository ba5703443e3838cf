/*
 * Holds one currency's code, display name and flag icon path as read from JSON by Gson, with each
 * field defaulting to an empty string.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Currency : Serializable {
    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("flagIconPath")
    @Expose
    var flagIconPath: String = ""
}

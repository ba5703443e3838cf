/*
 * Carries one Boolean, serialized by Gson under the JSON key display.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class DisplaySocialParam(
    @SerializedName("display")
    var display: Boolean
)

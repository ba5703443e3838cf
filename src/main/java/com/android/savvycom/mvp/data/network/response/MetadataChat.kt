/*
 * Gson maps media width, height, an optional thumbnail and an optional duration; with no defaults,
 * all four are constructor arguments.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class MetadataChat(   @SerializedName("width")
var width: Int,
                           @SerializedName("height")
                           var height: Int,
                           @SerializedName("thumbnail")
                           var thumbnail: String?,
                           @SerializedName("duration")
                           var duration: Double?
                           )

/*
 * Request body carrying a single cover string, serialized under the JSON key cover.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateCoverProfileParam (
    @SerializedName("cover")
    var cover: String
)

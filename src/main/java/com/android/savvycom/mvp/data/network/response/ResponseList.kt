/*
 * Extends BaseResponse with a generic, nullable list that Gson parses from the JSON data key.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseList<T> : BaseResponse() {
    @Expose
    @SerializedName("data")
    var data: List<T>? = null
}

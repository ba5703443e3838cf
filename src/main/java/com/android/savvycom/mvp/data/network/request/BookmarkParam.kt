/*
 * Request body whose three string fields are serialized by Gson under their own names.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class BookmarkParam(
    @SerializedName("referenceId")
    var referenceId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("type")
    var type: String
) {
    /**
     * The nested enums list values, but the fields accept any string.
     */
    enum class TYPE {
        POST,
        EVENT
    }

    enum class STATUS {
        BOOKMARK,
        UNBOOKMARK
    }
}

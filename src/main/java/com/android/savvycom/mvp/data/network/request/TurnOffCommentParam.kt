/*
 * Pairs a post id with a status that Gson names postId and status; the companion supplies ENABLE
 * and DISABLE as status values.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class TurnOffCommentParam(
    @SerializedName("postId") var postId: String,
    @SerializedName( "status") var status: String
) {
    companion object {
        val ENABLE = "ENABLE"
        val DISABLE = "DISABLE"
    }
}

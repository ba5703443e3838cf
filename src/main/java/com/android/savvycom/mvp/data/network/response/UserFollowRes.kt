/*
 * Gson model of one follow link from one user id to another, with status and timestamp strings;
 * every field is nullable and starts null.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class UserFollowRes(
    @SerializedName("id") var id: Int?=null,
    @SerializedName("fromUserId") var fromUserId: Int? = null,
    @SerializedName("toUserId") var toUserId: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null
)

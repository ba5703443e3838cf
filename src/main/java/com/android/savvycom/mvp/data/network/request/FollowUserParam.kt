/*
 * Request body telling whether to follow or unfollow the user with toUserId.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class FollowUserParam(@SerializedName("follow") var follow: Boolean,
                           @SerializedName("toUserId") var toUserId: Int)

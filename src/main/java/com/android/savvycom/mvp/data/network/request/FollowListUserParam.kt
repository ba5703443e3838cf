/*
 * Request body sending a list of user ids under the "userIds" key.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class FollowListUserParam(
    @SerializedName("userIds")
    var userIds: ArrayList<Int>)

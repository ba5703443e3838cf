/*
 * Gson response model holding a total count and a list of users, extending BaseResponse; users
 * starts as an empty list.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TopSuperFanResponse(
    @SerializedName("total") @Expose var total: Int,
    @SerializedName("users") @Expose var users: ArrayList<User> = ArrayList()
) : BaseResponse()

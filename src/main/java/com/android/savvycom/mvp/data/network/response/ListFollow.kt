/*
 * Pairs a users list with a total count from JSON; defaults are an empty list and 0.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ListFollow(
        @SerializedName("users")
        var users: ArrayList<User> = ArrayList(),
        @SerializedName("total")
        var total: Int = 0
)

/*
 * Gson fills the user list and total count; absent keys keep the empty defaults.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class ListSuperFan(
    @SerializedName("users")
    var users: ArrayList<User> = ArrayList(),
    @SerializedName("total")
    var total: Int = 0
)

/*
 * Holds a list of Notification items plus a separate total count, both read by Gson from JSON.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ListNotification (
    @SerializedName("notifications")
    var notifications: ArrayList<Notification> = arrayListOf(),
    @SerializedName("total")
    var total: Int = 0
)

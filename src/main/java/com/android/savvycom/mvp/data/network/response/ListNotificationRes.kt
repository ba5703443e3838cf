/*
 * Pairs a Notification list with a total count from JSON; both default to null, so callers must
 * handle null.
 */
package com.android.savvycom.mvp.data.network.response

import com.android.savvycom.mvp.data.model.Notification
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ListNotificationRes(
    @SerializedName("notifications")
    var notifications: ArrayList<Notification>? = null,
    @SerializedName("total")
    var total: Int? = null
)

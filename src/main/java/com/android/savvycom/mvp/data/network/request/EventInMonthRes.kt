/*
 * Pairs a day string with two flags, myEvent and followingEvent, which Gson binds from JSON keys
 * of the same names.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class EventInMonthRes(
        @SerializedName("day")
        var day:String,
        @SerializedName("myEvent")
        var myEvent:Boolean,
        @SerializedName("followingEvent")
        var followingEvent:Boolean
        ) {
}

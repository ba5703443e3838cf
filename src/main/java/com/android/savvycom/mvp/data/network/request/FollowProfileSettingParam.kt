/*
 * Parcelable request body of three profile visibility flags, each serialized under its own name.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All three flags default to false when they are not passed in.
 */
@Parcelize
data class FollowProfileSettingParam
    (@SerializedName("hideFollower")
    var hideFollower: Boolean = false,
     @SerializedName("hideFollowing")
    var hideFollowing: Boolean = false,
     @SerializedName("hideVip")
    var hideVip: Boolean = false
) : Parcelable

/*
 * Carries the access token and user id that Gson reads from the access_token and user_id JSON
 * keys, and can be passed between components as a Parcelable.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InstagramAccessToken(
    @SerializedName("access_token")
    var accessToken: String? = "",

    @SerializedName("user_id")
    var userID: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstagramAccessToken> {
        override fun createFromParcel(parcel: Parcel): InstagramAccessToken {
            // accessToken may be null and is read as is, while userID is non-null, so its read is
            // asserted with !!.
            return InstagramAccessToken(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InstagramAccessToken?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(userID)
    }
}

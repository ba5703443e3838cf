/*
 * Carries a user's custom link (user id, url, link type and flag icon path), mapped from JSON by
 * Gson and made Parcelable by hand. writeToParcel and createFromParcel must handle the same fields
 * in the same order: an int flag saying whether userId is present, then the id if so, then url,
 * linkType and flagIconPath as strings.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomLinkProfile(@field:SerializedName("userId")
                             var userId: Int? = null,

                             @field:SerializedName("url")
                             var url: String? = null,

                             @field:SerializedName("linkType")
                             var linkType: String,
                             @field:SerializedName("flagIconPath")
                             var flagIconPath: String? = null) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether an id follows, because writeInt cannot write a null Int;
        // createFromParcel reads this flag before the id.
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(linkType)
        parcel.writeString(flagIconPath)
    }

    companion object CREATOR : Parcelable.Creator<CustomLinkProfile> {
        override fun createFromParcel(parcel: Parcel): CustomLinkProfile {
            return CustomLinkProfile(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomLinkProfile?> {
            return arrayOfNulls(size)
        }
    }
}

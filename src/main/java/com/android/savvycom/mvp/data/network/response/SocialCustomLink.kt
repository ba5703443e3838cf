/*
 * Holds a social link entry with a required code and name plus two optional icon fields. Gson
 * parses it, and it can be passed both as a Parcelable and as Serializable; writing to and reading
 * from a parcel follow the same four-field order.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SocialCustomLink(
        @SerializedName("code")
        var code: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("flagIconPath")
        var flagIconPath: String? = null,
        @SerializedName("flagIconBlue")
        var flagIconBlue: String? = null
): Parcelable, Serializable {
    /**
     * The !! on the first two reads throws if a null string is read there; writeToParcel never
     * writes null for them because code and name are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(flagIconPath)
        parcel.writeString(flagIconBlue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialCustomLink> {
        override fun createFromParcel(parcel: Parcel): SocialCustomLink {
            return SocialCustomLink(parcel)
        }

        override fun newArray(size: Int): Array<SocialCustomLink?> {
            return arrayOfNulls(size)
        }
    }
}

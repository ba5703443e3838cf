/*
 * Carries media width and height, thumbnails, a video id and a status string. Gson parses it from
 * JSON, and it can be handed between Android components as a Parcelable or as a Serializable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("width")
    var width: Int,
    @SerializedName("height")
    var height: Int,
    @SerializedName("thumbnail")
    var thumbnail: String?,
    @SerializedName("defaultThumb")
    var defaultThumb: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("ivxStatus")
    var ivxStatus: String? = null
) : Parcelable, Serializable {
    /**
     * Reads two ints, then four nullable strings; readString gives back null for any string that
     * was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(thumbnail)
        parcel.writeString(defaultThumb)
        parcel.writeString(videoId)
        parcel.writeString(ivxStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata = Metadata(parcel)
        override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
    }
}

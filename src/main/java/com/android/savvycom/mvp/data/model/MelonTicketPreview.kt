/*
 * Carries preview metadata parsed by Gson, including image dimensions kept as strings, and can be
 * passed between Android components as a Parcelable or Serializable. writeToParcel and
 * createFromParcel must handle the eleven strings in the same order, because a Parcel stores
 * values by position, not by name.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MelonTicketPreview (
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("imageHeight")
    val imageHeight: String? = "",
    @SerializedName("imageType")
    val imageType: String? = "",
    @SerializedName("imageWidth")
    val imageWidth: String? = "",
    @SerializedName("ogUrl")
    val ogUrl: String? = "",
    @SerializedName("ogVideoUrl")
    val ogVideoUrl: String? = "",
    @SerializedName("siteName")
    val siteName: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("youtube")
    val youtube: String? = ""
) : Parcelable, Serializable {

    /**
     * Writes every field in declaration order; any change here needs the same change in
     * createFromParcel, or each later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(imageHeight)
        parcel.writeString(imageType)
        parcel.writeString(imageWidth)
        parcel.writeString(ogUrl)
        parcel.writeString(ogVideoUrl)
        parcel.writeString(siteName)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(youtube)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<MelonTicketPreview> {
        /**
         * Reads the strings back by position into the constructor; a null that was written comes
         * back as null, not the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): MelonTicketPreview {
            return MelonTicketPreview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Builds the typed array used when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<MelonTicketPreview?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a link preview's image, size, text and URL fields and flattens them to a Parcel with no
 * presence flags. writeToParcel and createFromParcel share one fixed order: image, imageWidth,
 * imageHeight, then seven strings from imageType to youtube.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LinkPreview(
    var image: String,
    var imageWidth: Int,
    var imageHeight: Int,
    var imageType: String,
    var title: String,
    var description: String,
    var siteName: String,
    var ogVideoUrl: String,
    var ogUrl: String,
    var youtube: String
) : Parcelable {

    /**
     * Every field is written unconditionally. The non-null types mean each string written is
     * present, which the !! on each read in createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(imageType)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(siteName)
        parcel.writeString(ogVideoUrl)
        parcel.writeString(ogUrl)
        parcel.writeString(youtube)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkPreview> {
        override fun createFromParcel(parcel: Parcel): LinkPreview {
            // Arguments follow the constructor order, so reads line up with writes: the two
            // readInt calls sit second and third, matching width and height written after image.
            return LinkPreview(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkPreview?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds like and comment counts plus an optional URL. They are parcelled as two longs followed by
 * a nullable string and read back in that same order.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class InstagramInfo(
    val likeCount: Long = 0,
    val commentCount: Long = 0,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(likeCount)
        parcel.writeLong(commentCount)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<InstagramInfo> {
        /**
         * readString returns null when a null url was written, and the nullable url field accepts
         * that without an assertion.
         */
        override fun createFromParcel(parcel: Parcel): InstagramInfo {
            return InstagramInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InstagramInfo?> {
            return arrayOfNulls(size)
        }
    }
}

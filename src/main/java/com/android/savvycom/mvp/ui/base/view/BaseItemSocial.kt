/*
 * Pairs a selection flag with an optional SocialCustomLink and makes the pair Parcelable by hand.
 */
package com.android.savvycom.mvp.ui.base.view

import android.os.Parcel
import android.os.Parcelable

import com.android.savvycom.mvp.data.network.response.SocialCustomLink

data class BaseItemSocial(
    var isSelected: Boolean = false,
    var data: SocialCustomLink? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the selected flag as an int, then a presence
     * marker, then the link's own fields only when the marker is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
            .let { if (it != 0) SocialCustomLink.CREATOR.createFromParcel(parcel) else null }) {
    }

    /**
     * When data is null only a 0 marker is written, so a null link comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(data?.let { 1 } ?: 0)
        data?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseItemSocial?> {
        override fun createFromParcel(source: Parcel?): BaseItemSocial? {
            return source?.let { BaseItemSocial(it) }
        }

        override fun newArray(size: Int): Array<BaseItemSocial?>? {
            return arrayOfNulls(size)
        }
    }

}
